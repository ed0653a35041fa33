// Stand-in for the ad SDK's native ad load failure with its error code.
package com.google.android.gms.internal.ads;

public class zzccu extends Exception {
    private final int errorCode;

    public zzccu(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
