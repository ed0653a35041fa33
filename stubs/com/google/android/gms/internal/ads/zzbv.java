// Stand-in for the ad SDK's encryption method of a signal.
package com.google.android.gms.internal.ads;

public enum zzbv {
    TINK_HYBRID
}
