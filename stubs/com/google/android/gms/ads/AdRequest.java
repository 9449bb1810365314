// Stand-in for the ad SDK's ad request and its builder. It keeps the test device ids that it is
// given.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    public final List<String> testDevices;

    public AdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class Builder {
        public final List<String> testDevices = new ArrayList<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevices);
        }
    }
}
