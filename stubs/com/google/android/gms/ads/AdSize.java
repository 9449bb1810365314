// Stand-in for the ad SDK's banner size: the width in dp that it is given.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;

    public AdSize(int width) {
        this.width = width;
    }

    /** The adaptive banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
