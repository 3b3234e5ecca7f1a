/*
 * Handles clicks on the settings screen's first option button. The option's handler runs first,
 * and then the button's animation plays.
 */
package app.listeners;

import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.ActivitySetting;

public class SettingFirstToggleClickListener implements View.OnClickListener {

    private final ActivitySetting activity;

    public SettingFirstToggleClickListener(ActivitySetting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivitySetting.handleFirstOption(activity);
        ActivitySetting.animateButton(activity, activity.firstOptionButton);
    }
}
