// Stand-in for the ad SDK's ad load failure with its error code.
package com.google.android.gms.internal.ads;

public class zzcjh extends Exception {
    private final int errorCode;

    public zzcjh(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
