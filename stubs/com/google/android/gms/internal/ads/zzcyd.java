// Stand-in for the ad SDK's names of the task stages.
package com.google.android.gms.internal.ads;

public enum zzcyd {
    ADAPTER_LOAD_AD_SYN, ADAPTER_LOAD_AD_ACK, ADAPTER_WRAP_ADAPTER, CUSTOM_RENDER_SYN, CUSTOM_RENDER_ACK
}
