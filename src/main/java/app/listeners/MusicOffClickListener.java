/*
 * Turns music off from the settings screen. When the on toggle is active, it swaps the pair of
 * toggles and stores false under "musicPref" in the default shared preferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.ActivitySetting;

public class MusicOffClickListener implements View.OnClickListener {

    private final ActivitySetting activity;

    public MusicOffClickListener(ActivitySetting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If the on toggle is not active, music is already off and the click does nothing, so
        // repeated clicks do not rewrite the preference.
        if (ActivitySetting.isToggleActive(activity, activity.musicOnToggle)) {
            ActivitySetting.setToggleState(activity, activity.musicOffToggle, true);
            ActivitySetting.setToggleState(activity, activity.musicOnToggle, false);

            SharedPreferences prefs =
                    PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
            SharedPreferences.Editor editPref = prefs.edit();
            editPref.putBoolean("musicPref", false);
            // apply updates the in-memory preferences at once and writes to disk in the background
            // without blocking the UI thread.
            editPref.apply();
        }
    }
}
