/*
 * Background thread that raises the splash screen's progress from its current value to 100 in
 * steps of one, sleeping the activity's delay between steps. It then opens the main activity and
 * closes the splash. The counter is a field on the activity, shared between this thread and the
 * view updates it posts through the activity's handler to the UI thread.
 */
package app.listeners;

import android.content.Intent;

import com.Neighbor2.Hellowalkthrough.Activities.ActivitySplash;
import com.Neighbor2.Hellowalkthrough.Activities.MainActivity;
import com.Neighbor2.Hellowalkthrough.R;

public class SplashProgressThread extends Thread {

    private final ActivitySplash activity;

    public SplashProgressThread(ActivitySplash activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            while (activity.progressStatus < 100) {

                // The counter is increased on this thread, while the posted runnable reads it
                // later, so the bar may show a newer value than the step that posted it.
                activity.progressStatus += 1;

                // Update the progress bar and display the
                //current value in text view
                activity.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Update the progress status
                        activity.progressBar.setProgress(activity.progressStatus);
                        // Update the progress text view text
                        activity.progressText.setText(activity.getString(R.string.splash_loading)
                                + "  "
                                + activity.progressStatus);
                    }
                });

                // With a delay of 30 ms, for example, the 100 steps take about 3 seconds.
                Thread.sleep(activity.delay);
            }
        } catch (InterruptedException e) {
            e.toString();
        } finally {
            // Inside finally, the main activity opens whether the loop ends normally or is
            // interrupted.
            activity.startActivity(new Intent(
                    activity.getApplicationContext(),
                    MainActivity.class));
            activity.finish();
        }
    }
}
