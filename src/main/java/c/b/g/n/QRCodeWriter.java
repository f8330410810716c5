/*
 * Encodes text into a QR code BitMatrix. encode checks the arguments, reads the optional
 * error-correction and margin hints, and has the zxing Encoder build the module matrix, which
 * renderResult then scales. The defaults are level L and a four-module quiet zone, and the
 * four-argument encode passes null hints.
 */
package c.b.g.n;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Map;

/**
 * Renders text as a QR code bitmap. Only QR_CODE is accepted, and hints can set the error
 * correction level and the quiet zone.
 */
public final class QRCodeWriter implements Writer {

  // Scales the module matrix into a BitMatrix of at least the requested size, centred inside the quiet zone.
  private static BitMatrix renderResult(QRCode qrCode, int width, int height, int quietZone) {
    // Throws IllegalStateException when the encoder produced no module matrix.
    ByteMatrix input = qrCode.getMatrix();
    if (input == null) {
      throw new IllegalStateException();
    }
    int inputWidth = input.getWidth();
    int inputHeight = input.getHeight();
    // quietZone << 1 doubles the margin, one copy per side; a margin hint of 0 gives a code with
    // no white border.
    final int qrWidth = inputWidth + (quietZone << 1);
    final int qrHeight = inputHeight + (quietZone << 1);
    // A requested size smaller than the code plus its quiet zone is raised to that minimum, so a
    // width or height of 0 gives the natural size.
    final int outputWidth = Math.max(width, qrWidth);
    // Example: a 33-module code requested at 20x500 comes out 33x500, and the multiple is min(1,
    // 15) = 1.
    final int outputHeight = Math.max(height, qrHeight);

    // Integer scale, at least 1 because the output is never smaller than the code; leftover pixels
    // go into the padding.
    final int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
    // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
    // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
    // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
    // handle all the padding from 100x100 (the actual QR) up to 200x160.
    final int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    // Padding is measured from the code alone, so it also covers the quiet zone: for 200x160 with
    // multiple 4, left is (200 - 100) / 2 = 50 and top is (160 - 100) / 2 = 30.
    final int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    // The output starts all light, so only dark cells (value 1) are painted, each as a multiple x
    // multiple square.
    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        if (input.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }    
    
    // The result is exactly outputWidth by outputHeight, not the scaled code size: 200x160 in the
    // example.
    return output;
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
      throws WriterException {
    // Delegates with null hints, so the defaults apply.
    return encode(contents, format, width, height, null);
  }

  /**
   * @param contents contents to encode
   * @param format format of contents, should be QR_CODE
   * @param width intended size of the code image
   * @param height intended size of the code image
   */
  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                          Map<EncodeHintType,?> hints) throws WriterException {

    // A null contents string throws NullPointerException here, before the format check.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.QR_CODE) {
      throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
    }

    // Only negative sizes are rejected; zero passes through to renderResult.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
    }

    // These defaults hold when no hint overrides them: the lowest error correction level and a
    // four-module margin.
    ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
    int quietZone = 4;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        // toString() lets the hint be an ErrorCorrectionLevel or its name such as "M"; an unknown
        // name throws IllegalArgumentException.
        errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        // The margin counts modules, not pixels; a value that is not an integer throws
        // NumberFormatException.
        quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
    }

    // The whole hint map is handed to the encoder as well, not only the two keys read here.
    QRCode code = Encoder.encode(contents, errorCorrectionLevel, hints);
    // The raw width and height go on; renderResult raises them to the code's minimum.
    return renderResult(code, width, height, quietZone);
  }

}
