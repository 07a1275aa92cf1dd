package unnamed;

/** Stands for the crypto library's exception, carrying its error code. */
public class CryptoException extends RuntimeException {
    private final CryptoErrorCode code;

    public CryptoException(CryptoErrorCode code) {
        this(code, null);
    }

    public CryptoException(CryptoErrorCode code, Throwable cause) {
        super(code.name(), cause);
        this.code = code;
    }

    public CryptoErrorCode getCode() {
        return code;
    }
}
