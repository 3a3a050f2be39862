/*
 * Carries an Aztec detector's output. DetectorResult keeps the bit matrix and corner points, and
 * this class adds whether the symbol is compact along with its data block and layer counts, all
 * fixed at construction and read through getters.
 */
package barcode.aztec;

import barcodecommon.BitMatrix;
import barcodecommon.DetectorResult;
import barcodecore.ResultPoint;

public final class AztecDetectionResult extends DetectorResult {

    public final boolean compact;
    public final int nbDatablocks;
    public final int nbLayers;

    public AztecDetectionResult(BitMatrix bits, ResultPoint[] points, boolean compact, int nbDatablocks, int nbLayers) {
        super(bits, points);
        this.compact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }

    public int getNbDatablocks() {
        return nbDatablocks;
    }

    public int getNbLayers() {
        return nbLayers;
    }

    public boolean isCompact() {
        return compact;
    }
}
