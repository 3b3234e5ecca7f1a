/*
 * Runnable that sets a view's X and Y scale back to 1.0 when run, undoing any earlier scaling.
 * This lets the reset be posted to run later, for example after a delay.
 */
package app.listeners;

import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.ActivitySetting;

public class ViewScaleResetRunnable implements Runnable {

    private final ActivitySetting activity;
    private final View view;

    public ViewScaleResetRunnable(
            ActivitySetting activity,
            View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }
}
