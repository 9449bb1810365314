// Stand-in for the ad SDK's interstitial ad (obfuscated name h_2). It keeps its unit, listener and
// requests, and never loads an ad, so show() is only reached by a listener called directly.
package b.b.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

import java.util.List;

public class h_2 {
    public final Context context;
    public String adUnitId;
    public AdListener adListener;
    /** The loader that requests go to. */
    public final Loader a_5 = new Loader();
    public int shown;

    public h_2(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdListener adListener) {
        this.adListener = adListener;
    }

    public void show() {
        shown++;
    }

    public static class Loader {
        public List<String> request;

        /** Requests an ad: kept, never loaded. */
        public void a(List<String> request) {
            this.request = request;
        }
    }
}
