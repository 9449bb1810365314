// Stand-in for the ad SDK's initialiser. It keeps the listener that it is given and starts
// nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static OnInitializationCompleteListener listener;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        MobileAds.listener = listener;
    }
}
