/*
 * Tests QRCodeWriter by decoding its output with zxing's own QRCodeReader. Requested sizes must
 * come back exactly, and a request smaller than the code gives its natural size plus the margin.
 */
package c.b.g.n;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class QrWriterTest {

    /**
     * Paints set modules black and the rest white into an ARGB array at index y*width+x, then
     * decodes with PURE_BARCODE because the image holds only the code and its quiet zone.
     */
    private static String read(BitMatrix matrix) throws Exception {
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        RGBLuminanceSource source = new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void encodesTextThatZxingReadsBack() throws Exception {
        // Width and height differ here, so the writer has to keep each requested dimension rather
        // than returning a square.
        BitMatrix matrix = new QRCodeWriter().encode("https://legal.example/terms/", BarcodeFormat.QR_CODE, 200, 160);
        assertEquals(200, matrix.getWidth());
        assertEquals(160, matrix.getHeight());
        assertEquals("https://legal.example/terms/", read(matrix));
    }

    @Test
    public void aSizeBelowTheCodeGivesItsNaturalSizeWithTheMargin() throws Exception {
        // Version 1 is 21 modules a side; a margin of 2 adds 2 on each side.
        BitMatrix matrix = new QRCodeWriter().encode("hi", BarcodeFormat.QR_CODE, 0, 0, Collections.singletonMap(EncodeHintType.MARGIN, 2));
        // 21 modules plus 2 on each side gives 25 each way, because the requested 0 by 0 is below
        // the code's size.
        assertEquals(25, matrix.getWidth());
        assertEquals(25, matrix.getHeight());
        assertEquals("hi", read(matrix));
    }
}
