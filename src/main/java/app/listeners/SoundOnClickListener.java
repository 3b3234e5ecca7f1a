/*
 * Turns sound on from the settings screen. When the off toggle is active, it swaps the pair of
 * toggles and stores true under "soundPref" in the default shared preferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.ActivitySetting;

public class SoundOnClickListener implements View.OnClickListener {

    private final ActivitySetting activity;

    public SoundOnClickListener(ActivitySetting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If the off toggle is not active, sound is already on and the click does nothing, so
        // repeated clicks do not rewrite the preference.
        if (ActivitySetting.isToggleActive(activity, activity.soundOffToggle)) {
            ActivitySetting.setToggleState(activity, activity.soundOffToggle, false);
            ActivitySetting.setToggleState(activity, activity.soundOnToggle, true);

            SharedPreferences prefs =
                    PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
            SharedPreferences.Editor editPref = prefs.edit();
            editPref.putBoolean("soundPref", true);
            // apply updates the in-memory preferences at once and writes to disk in the background
            // without blocking the UI thread.
            editPref.apply();
        }
    }
}
