// Stand-in for the Facebook Audience Network ad that its listener's callbacks name.
package com.facebook.ads;

public interface Ad {
}
