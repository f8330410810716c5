/*
 * Static scoring helpers over a ByteMatrix's backing rows. Rules 1 and 2 compare neighbouring
 * cells for equality, while rules 3 and 4 test cells against 1 for dark. getDataMaskBit maps a
 * mask number and a cell to whether that cell is flipped. Nothing is modified.
 */
package c.b.g.n.c;

/**
 * Mask penalty rules; a lower total means a better mask.
 */
final class MaskUtil {

  // Penalty for runs of same-coloured cells in rows and columns.
  static int applyMaskPenaltyRule1(ByteMatrix matrix) {
    // Rows and columns are scored separately and added, so one cell can count in both directions.
    return applyMaskPenaltyRule1Internal(matrix, true) + applyMaskPenaltyRule1Internal(matrix, false);
  }

  /**
   * Example: a run of 7 same-coloured cells costs 3 + (7 - 5) = 5.
   */
  private static int applyMaskPenaltyRule1Internal(ByteMatrix matrix, boolean isHorizontal) {
    final int sameCountThreshold = 5;

    // Horizontal mode walks each row with y outer; vertical mode walks each column with x outer.
    int lengthAxis = isHorizontal ? matrix.getHeight() : matrix.getWidth();
    int lengthPerpendicular = isHorizontal ? matrix.getWidth() : matrix.getHeight();
    byte[][] array = matrix.getArray();
    int totalPenalty = 0;

    for (int i = 0; i < lengthAxis; ++i) {
      // -1 matches neither 0 nor 1, so the first cell always opens a new run.
      byte prevBit = -1;
      // Number of same colored cells.
      int sameCount = 0;
      for (int j = 0; j < lengthPerpendicular; ++j) {
        // array is [row][column], so i is y in horizontal mode and x in vertical mode.
        byte bit = isHorizontal ? array[i][j] : array[j][i];
        if (bit == prevBit) {
          sameCount++;
        } else {
          // Example: the row 0000011 scores 3 for the five 0s, closed when the first 1 arrives,
          // and nothing for the two 1s.
          if (sameCount >= sameCountThreshold) {
            // Badness 3 starts at 5 same color cells, plus 1 for every
            // additional cell.
            totalPenalty += 3 + (sameCount - sameCountThreshold);
          }
          prevBit = bit;
          sameCount = 1;  // include the cell itself
        }
      }
      // A run that reaches the end of the line is never closed inside the loop, so it is scored
      // here.
      if (sameCount >= sameCountThreshold) {
        totalPenalty += 3 + (sameCount - sameCountThreshold);
      }
    }

    return totalPenalty;
  }

  // Whether the given mask pattern inverts the cell at (x, y).
  static boolean getDataMaskBit(int maskPattern, int x, int y) {
    int intermediate;
    int temp;
    // Case 4 at (x, y) = (3, 1): (0 + 1) & 1 = 1, so that cell is not inverted. Any pattern
    // outside 0..7 throws.
    switch (maskPattern) {
      case 0:
        intermediate = (y + x) & 0x1;
        break;
      case 1:
        intermediate = y & 0x1;
        break;
      case 2:
        intermediate = x % 3;
        break;
      case 3:
        intermediate = (y + x) % 3;
        break;
      case 4:
        intermediate = ((y / 2) + (x / 3)) & 0x1;
        break;
      case 5:
        temp = y * x;
        intermediate = (temp & 0x1) + (temp % 3);
        break;
      case 6:
        temp = y * x;
        intermediate = (((temp & 0x1) + (temp % 3)) & 0x1);
        break;
      case 7:
        temp = y * x;
        intermediate = (((temp % 3) + ((y + x) & 0x1)) & 0x1);
        break;
      default:
        throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
    }
    // An intermediate of 0 means the cell is flipped: pattern 2 flips every column where x % 3 ==
    // 0, and pattern 5 at (2, 3) gives temp 6 and 0 + 0 = 0, so that cell is flipped.
    return intermediate == 0;
  }

  private static boolean isWhiteHorizontal(
      byte[] array, int minInclusive, int maxExclusive) {
    // Bounds are clamped, so cells beyond the edge count as light.
    int start = Math.max(minInclusive, 0);
    int end = Math.min(maxExclusive, array.length);
    for (int i = start; i < end; ++i) {
      // Only the value 1 blocks; any other value counts as light.
      if (array[i] == 1) {
        return false;
      }
    }
    return true;
  }

  private static boolean isWhiteVertical(
      byte[][] array, int column, int minInclusive, int maxExclusive) {
    int start = Math.max(minInclusive, 0);
    // array.length is the row count here, so the range is clamped against the height.
    int end = Math.min(maxExclusive, array.length);
    for (int i = start; i < end; ++i) {
      if (array[i][column] == 1) {
        return false;
      }
    }
    return true;
  }

  // Penalty for each 2x2 block of same-coloured cells.
  static int applyMaskPenaltyRule2(ByteMatrix matrix) {
    byte[][] array = matrix.getArray();
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    int penalty = 0;
    // Overlapping blocks count separately: a 3x3 single-colour area holds four 2x2 blocks and
    // costs 12.
    for (int y = 0; y < height - 1; ++y) {
      byte[] arrayY = array[y];
      for (int x = 0; x < width - 1; ++x) {
        byte value = arrayY[x];
        // Any 2x2 block of equal values counts, whatever the value.
        if (value == arrayY[x + 1] && value == array[y + 1][x] && value == array[y + 1][x + 1]) {
          penalty++;
        }
      }
    }
    return 3 * penalty;
  }

  // Penalty for finder-like 1:1:3:1:1 patterns next to four light cells.
  static int applyMaskPenaltyRule3(ByteMatrix matrix) {
    byte[][] array = matrix.getArray();
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    int penalty = 0;
    for (int y = 0; y < height; ++y) {
      for (int x = 0; x < width; ++x) {
        byte[] arrayY = array[y];
        // The pattern needs four light cells on at least one side; each match costs 40.
        if (x + 6 < width &&
            arrayY[x] == 1 &&
            arrayY[x + 1] == 0 &&
            arrayY[x + 2] == 1 &&
            arrayY[x + 3] == 1 &&
            arrayY[x + 4] == 1 &&
            arrayY[x + 5] == 0 &&
            arrayY[x + 6] == 1 &&
            (isWhiteHorizontal(arrayY, x - 4, x) || isWhiteHorizontal(arrayY, x + 7, x + 11))) {
          // A match at x = 0 always counts, because the clamped range before it is empty and so
          // counts as light.
          penalty += 1;
        }

        // The vertical check uses the same 1011101 shape down column x.
        if (y + 6 < height &&
            array[y][x] == 1 &&
            array[y + 1][x] == 0 &&
            array[y + 2][x] == 1 &&
            array[y + 3][x] == 1 &&
            array[y + 4][x] == 1 &&
            array[y + 5][x] == 0 &&
            array[y + 6][x] == 1 &&
            (isWhiteVertical(array, x, y - 4, y) || isWhiteVertical(array, x, y + 7, y + 11))) {
          penalty += 1;
        }
      }
    }
    // Horizontal and vertical matches are counted together before the 40 multiplier.
    return penalty * 40;
  }

  // Penalty for the share of dark cells deviating from one half.
  static int applyMaskPenaltyRule4(ByteMatrix matrix) {
    int numDarkCells = 0;
    byte[][] array = matrix.getArray();
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    for (int y = 0; y < height; ++y) {
      byte[] arrayY = array[y];
      for (int x = 0; x < width; ++x) {
        // Only 1 counts as dark; other byte values fall in with the light cells in the total.
        if (arrayY[x] == 1) {
          numDarkCells += 1;
        }
      }
    }
    int numTotalCells = matrix.getHeight() * matrix.getWidth();
    // darkRatio is 2 × dark - total, twice the deviation from half, which avoids fractions.
    int darkRatio = (numDarkCells << 1) - numTotalCells;
    // Each full 5% step away from half dark costs 10. For 21x21 with 300 dark cells: 600 - 441 =
    // 159, 159 * 10 / 441 = 3, giving 30.
    return Math.abs(darkRatio) * 10 / numTotalCells * 10;
  }

}
