// Stand-in for the ad SDK's banner size (obfuscated name e_2): the width in dp that it is given.
package b.b.b.a.a;

import android.content.Context;

public class e_2 {
    public final int width;

    public e_2(int width) {
        this.width = width;
    }

    /** The adaptive banner size for a width in dp. */
    public static e_2 a(Context context, int width) {
        return new e_2(width);
    }
}
