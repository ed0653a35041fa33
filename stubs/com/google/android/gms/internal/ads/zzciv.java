// Stand-in for the ad SDK's failure to render an ad.
package com.google.android.gms.internal.ads;

public class zzciv extends Exception {
    public zzciv(String message) {
        super(message);
    }
}
