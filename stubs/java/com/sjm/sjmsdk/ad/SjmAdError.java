package com.sjm.sjmsdk.ad;

/** Stands for the SJM ad SDK's error: a code and a message. */
public class SjmAdError {
    private final int errorCode;
    private final String errorMsg;

    public SjmAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
