/*
 * Closes the tips screen. It runs the activity's button-click step, asks the Unity ads manager to
 * show an ad when one exists, and finishes the activity.
 */
package app.listeners;

import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.ActivityTips;

public class TipsCloseClickListener implements View.OnClickListener {

    private final ActivityTips activity;

    public TipsCloseClickListener(ActivityTips activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityTips.handleButtonClick(activity);
        if (UnityAdsManager.getInstance() != null) {
            // The ad is requested before finish; the manager shows it on the activity it was built
            // with.
            UnityAdsManager.getInstance().showAd();
        }
        activity.finish();
    }
}
