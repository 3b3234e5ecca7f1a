/*
 * Start button handler for the main screen. It animates the start button from its normal to its
 * pressed drawable and opens the tips activity, building the Intent with the application context.
 * Unlike the settings button, it requests no ad.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.ActivityTips;
import com.Neighbor2.Hellowalkthrough.Activities.MainActivity;
import com.Neighbor2.Hellowalkthrough.R;

public class MainStartClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainStartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.animateButton(
                activity,
                activity.startButton,
                R.drawable.btn_start,
                R.drawable.btn_start_pressed);

        // start next activity
        activity.startActivity(new Intent(
                activity.getApplicationContext(),
                ActivityTips.class));
    }
}
