// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: it only lets the app run.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Nothing to set up: the stand-in serves no ads. */
    public static void initialize(Context context, String applicationId) {
    }
}
