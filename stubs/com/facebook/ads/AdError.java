// Stand-in for the Facebook Audience Network load error; the offline test ad never fails.
package com.facebook.ads;

public class AdError {
}
