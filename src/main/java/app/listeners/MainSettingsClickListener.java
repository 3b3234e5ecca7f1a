/*
 * Settings button handler for the main screen. It animates the button, opens the settings
 * activity, and then asks the shared Unity ads manager to show an ad if one has been created.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.ActivitySetting;
import com.Neighbor2.Hellowalkthrough.Activities.MainActivity;
import com.Neighbor2.Hellowalkthrough.R;

public class MainSettingsClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.animateButton(
                activity,
                activity.settingButton,
                R.drawable.btn_setting,
                R.drawable.btn_setting_pressed);

        // start next activity
        activity.startActivity(
                new Intent(
                        activity.getApplicationContext(),
                        ActivitySetting.class));

        // show an ad here
        if (UnityAdsManager.getInstance() != null) {
            // showAd displays only when the placement is ready; otherwise it requests a load, so
            // this click may show no ad.
            UnityAdsManager.getInstance().showAd();
        }
    }
}
