/*
 * Exit button handler for the main screen. It animates the exit button between its normal and
 * pressed drawables and then asks the activity to exit.
 */
package app.listeners;

import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.MainActivity;
import com.Neighbor2.Hellowalkthrough.R;

public class MainExitClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.animateButton(
                activity,
                activity.exitButton,
                R.drawable.btn_exit,
                R.drawable.btn_exit_pressed);
        // Called right after the animation is started, not after it ends.
        activity.exitApp();
    }
}
