// Stand-in for the ad SDK's initialiser (obfuscated name Jca). It keeps the listener that it is
// given and starts nothing.
package b.b.b.a.f.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Jca {
    public static final Jca instance = new Jca();
    public OnInitializationCompleteListener listener;

    public static Jca a() {
        return instance;
    }

    public void a(Context context, String appId, Object options, OnInitializationCompleteListener listener) {
        this.listener = listener;
    }
}
