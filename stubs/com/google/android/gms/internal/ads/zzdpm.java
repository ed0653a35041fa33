// Stand-in for the ad SDK's immutable byte string.
package com.google.android.gms.internal.ads;

public final class zzdpm {
    final byte[] bytes;

    private zzdpm(byte[] bytes) {
        this.bytes = bytes;
    }

    public static zzdpm zzy(byte[] bytes) {
        return new zzdpm(bytes.clone());
    }
}
