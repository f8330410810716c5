package c.b.g.n.c;

import java.util.Arrays;

/**
 * Byte grid stored row-major as a[y][x]; b holds the width and c the height.
 */
public final class b_2 {

  private final byte[][] a;
  private final int b;
  private final int c;

  public b_2(int width, int height) {
    a = new byte[height][width];
    this.b = width;
    this.c = height;
  }

  public byte a(int x, int y) {
    return a[y][x];
  }

  public void a(byte value) {
    for (byte[] aByte : a) {
      Arrays.fill(aByte, value);
    }
  }

  public void a(int x, int y, int value) {
    a[y][x] = (byte) value;
  }

  public void a(int x, int y, boolean value) {
    a[y][x] = (byte) (value ? 1 : 0);
  }

  /**
   * Returns the backing array itself, so writes through it change this matrix.
   */
  public byte[][] a() {
    return a;
  }

  // Number of rows.
  public int b() {
    return c;
  }

  // Number of columns.
  public int c() {
    return b;
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(2 * b * c + 2);
    for (int y = 0; y < c; ++y) {
      byte[] bytesY = a[y];
      for (int x = 0; x < b; ++x) {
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
