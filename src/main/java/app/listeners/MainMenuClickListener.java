/*
 * Forwards each click on its view to MainActivity.handleMenuClick, passing the activity captured
 * at construction.
 */
package app.listeners;

import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.MainActivity;

public class MainMenuClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.handleMenuClick(activity);
    }
}
