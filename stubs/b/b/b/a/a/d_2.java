// Stand-in for the ad SDK's ad request (obfuscated name d_2) and its builder d_2.a_2. It keeps the
// test device ids that it is given.
package b.b.b.a.a;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    /** The request's test device ids. */
    public final List<String> a;

    public d_2(List<String> testDevices) {
        a = testDevices;
    }

    public static class a_2 {
        public final List<String> testDevices = new ArrayList<>();

        /** Adds a test device id. */
        public a_2 a(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        /** Builds the request. */
        public d_2 a() {
            return new d_2(testDevices);
        }
    }
}
