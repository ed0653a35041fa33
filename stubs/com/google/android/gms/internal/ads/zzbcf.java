// Stand-in for the ad SDK's failure to create an ad web view.
package com.google.android.gms.internal.ads;

public class zzbcf extends Exception {
}
