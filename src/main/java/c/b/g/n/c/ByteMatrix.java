/*
 * Mutable grid of bytes addressed as (x, y) but held as rows. MaskUtil reads its backing rows
 * directly and treats 1 as dark, and toString prints only 0 and 1 as digits.
 */
package c.b.g.n.c;

import java.util.Arrays;

/**
 * Byte grid stored row-major as bytes[y][x].
 */
public final class ByteMatrix {

  private final byte[][] bytes;
  private final int width;
  private final int height;

  public ByteMatrix(int width, int height) {
    // Rows are allocated first, so every row has width entries and the outer array length is
    // height.
    bytes = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  /**
   * The arguments are (x, y) but the indexing is [y][x]; an out-of-range coordinate throws
   * ArrayIndexOutOfBoundsException.
   */
  public byte get(int x, int y) {
    return bytes[y][x];
  }

  public void clear(byte value) {
    for (byte[] aByte : bytes) {
      Arrays.fill(aByte, value);
    }
  }

  /**
   * The int is narrowed to a byte, so 256 is stored as 0.
   */
  public void set(int x, int y, int value) {
    bytes[y][x] = (byte) value;
  }

  public void set(int x, int y, boolean value) {
    bytes[y][x] = (byte) (value ? 1 : 0);
  }

  /**
   * Returns the backing array itself, so writes through it change this matrix.
   */
  public byte[][] getArray() {
    return bytes;
  }

  // Number of rows.
  public int getHeight() {
    return height;
  }

  // Number of columns.
  public int getWidth() {
    return width;
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      byte[] bytesY = bytes[y];
      for (int x = 0; x < width; ++x) {
        // Values other than 0 and 1 print as blanks, two characters per cell.
        switch (bytesY[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
}
