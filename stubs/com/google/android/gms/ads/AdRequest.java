// Stand-in for the ad SDK's ad request and its builder. Nothing loads a request, so it holds
// nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * The id is ignored; the SDK builder keeps it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
