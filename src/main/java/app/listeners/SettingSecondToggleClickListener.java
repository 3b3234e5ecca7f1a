/*
 * Handles clicks on the settings screen's second option button. The option's handler runs first,
 * and then that button's animation plays.
 */
package app.listeners;

import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.ActivitySetting;

public class SettingSecondToggleClickListener implements View.OnClickListener {

    private final ActivitySetting activity;

    public SettingSecondToggleClickListener(ActivitySetting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivitySetting.handleSecondOption(activity);
        ActivitySetting.animateButton(activity, activity.secondOptionButton);
    }
}
