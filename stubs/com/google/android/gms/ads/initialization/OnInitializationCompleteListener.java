// Stand-in for the ad SDK's initialisation callback type.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    /**
     * This is Object here, InitializationStatus in the SDK.
     */
    void onInitializationComplete(Object status);
}
