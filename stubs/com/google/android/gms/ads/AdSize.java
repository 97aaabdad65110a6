// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: it only lets the app run.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Carries no dimensions, unlike the library's BANNER, which is 320x50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
