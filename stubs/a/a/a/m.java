// Stand-in for the support library's activity base class (obfuscated name a.a.a.m), which no
// registry serves. It is the framework's Activity and adds nothing.
package a.a.a;

import android.app.Activity;

public class m extends Activity {
}
