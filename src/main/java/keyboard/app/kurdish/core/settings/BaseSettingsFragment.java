package keyboard.app.kurdish.core.settings;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

/**
 * Preference fragment whose screen starts with the keyboard's language entry. The screen and its
 * helper exist once onCreate has run, so subclasses can configure settings right after it.
 */
public class BaseSettingsFragment extends PreferenceFragment {
    public SettingsHelper settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is built in code, so the helper's category is its first entry.
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
        setPreferenceScreen(screen);
        settings = new SettingsHelper(getActivity(), screen);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies categoryTitleRes, so a title set after onCreate shows on resume.
        settings.refresh();
    }
}
