/*
 * Closes the settings screen by finishing its activity, which returns to the previous activity on
 * the back stack.
 */
package app.listeners;

import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.ActivitySetting;

public class SettingCloseClickListener implements View.OnClickListener {

    private final ActivitySetting activity;

    public SettingCloseClickListener(ActivitySetting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
