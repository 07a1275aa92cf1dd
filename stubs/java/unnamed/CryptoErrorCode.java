package unnamed;

/** Stands for the crypto library's error codes. */
public enum CryptoErrorCode {
    E10204, E10205, E10400, E10408, E10409, E10410, E10411
}
