/*
 * Advances the tips screen by running the activity's shared button-click step and then showing the
 * next tip.
 */
package app.listeners;

import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.ActivityTips;

public class TipsNextClickListener implements View.OnClickListener {

    private final ActivityTips activity;

    public TipsNextClickListener(ActivityTips activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityTips.handleButtonClick(activity);
        activity.showNextTip();
    }
}
