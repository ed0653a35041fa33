// Stand-in for the ad SDK's failure to process a JSON response.
package com.google.android.gms.internal.ads;

public class zzaim extends Exception {
    public zzaim(String message) {
        super(message);
    }
}
