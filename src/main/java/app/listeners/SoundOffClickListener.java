/*
 * Turns sound off from the settings screen. When the on toggle is active, it swaps the pair of
 * toggles and stores false under "soundPref" in the default shared preferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.ActivitySetting;

public class SoundOffClickListener implements View.OnClickListener {

    private final ActivitySetting activity;

    public SoundOffClickListener(ActivitySetting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If the on toggle is not active, sound is already off and the click does nothing, so
        // repeated clicks do not rewrite the preference.
        if (ActivitySetting.isToggleActive(activity, activity.soundOnToggle)) {
            ActivitySetting.setToggleState(activity, activity.soundOffToggle, true);
            ActivitySetting.setToggleState(activity, activity.soundOnToggle, false);

            SharedPreferences prefs =
                    PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
            SharedPreferences.Editor editPref = prefs.edit();
            editPref.putBoolean("soundPref", false);
            // apply updates the in-memory preferences at once and writes to disk in the background
            // without blocking the UI thread.
            editPref.apply();
        }
    }
}
