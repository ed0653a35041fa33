// Stand-in for the ad SDK's AdMob mediation adapter; its class name keys the network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
