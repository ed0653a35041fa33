// Stand-in for the ad SDK's mediation adapter failure.
package com.google.android.gms.internal.ads;

public class zzcwh extends Exception {
    public zzcwh(Throwable cause) {
        super(cause);
    }
}
