package app.qrcode;

/**
 * Error correction levels, each with its format bits.
 */
public enum ErrorCorrectionLevel {
    
    /**
     * Format bits do not follow declaration order, so L has ordinal 0 but formatBits 1.
     */
    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);
    
    public final int formatBits;
    
    private ErrorCorrectionLevel(int formatBits) {
    	this.formatBits = formatBits;
    }
}
