package keyboard.app.kurdish.core;

import android.content.Intent;

import com.lantavel.kurdish.kurdishlangauge.MainActivity;
import com.lantavel.kurdish.kurdishlangauge.Splash;

/**
 * Runs once the splash delay is over: opens the home screen and finishes the splash.
 */
public class SplashNextScreenRunnable implements Runnable {
    public final Splash splash;

    public SplashNextScreenRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash, MainActivity.class));
        // Finishing after starting the home screen takes the splash off the back stack.
        splash.finish();
    }
}
