/*
 * Reads an Aztec barcode from a binary image. It detects the symbol in the image's black matrix
 * and decodes it, and if that fails it runs a second detection with the flag set to true before
 * giving up. On success it reports the corner points to an optional hint callback. It then builds
 * a Result with the text, raw bytes, bit count, points, format and current time, adding byte
 * segments and error-correction level only when the decoder supplies them.
 */
package barcode.aztec;

import aztecdetector.AztecDetector;

import barcodecommon.DecoderResult;

import barcodecore.BinaryBitmap;
import barcodecore.Reader;
import barcodecore.Result;
import barcodecore.ResultPoint;
import barcodecore.ResultPointCallback;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.decoder.Decoder;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {

    @Override
    public Result decode(BinaryBitmap image)
            throws NotFoundException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException, FormatException {
        DecoderResult decoderResult = null;
        ResultPoint[] points = null;
        FormatException ex = null;
        NotFoundException nf = null;
        // One detector is built from the black matrix and reused for both detection attempts.
        AztecDetector detector = new AztecDetector(image.getBlackMatrix());
        try {
            AztecDetectionResult detectorResult = detector.detect(false);
            points = detectorResult.getPoints();
            decoderResult = new Decoder().decode(detectorResult);
        } catch (NotFoundException e) {
            nf = e;
        } catch (FormatException e) {
            ex = e;
        }
        // Retry with the mirrored detection when the first attempt failed
        if (decoderResult == null) {
            try {
                AztecDetectionResult detectorResult = detector.detect(true);
                points = detectorResult.getPoints();
                decoderResult = new Decoder().decode(detectorResult);
            } catch (NotFoundException|FormatException e) {
                // The first attempt's error takes priority. For example, if the first attempt
                // throws NotFound and the second throws Format, the NotFound is rethrown. The
                // second attempt's own exception is thrown only if the first attempt left
                // decoderResult null without throwing.
                if (nf != null) {
                    throw nf;
                }
                if (ex != null) {
                    throw ex;
                }
                throw e;
            }
        }
        if (hints != null) {
            ResultPointCallback callback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (callback != null) {
                // points is non-null here because each path that reaches this line assigned it
                // before decoding succeeded.
                for (ResultPoint point : points) {
                    callback.foundPossibleResultPoint(point);
                }
            }
        }
        Result result = new Result(
                decoderResult.getText(),
                decoderResult.getRawBytes(),
                decoderResult.getNumBits(),
                points,
                BarcodeFormat.AZTEC,
                System.currentTimeMillis());
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
    }

}
