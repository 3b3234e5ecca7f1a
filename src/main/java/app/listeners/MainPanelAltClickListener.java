/*
 * Forwards each click on its view to MainActivity.handlePanelAltClick, passing the activity
 * captured at construction.
 */
package app.listeners;

import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.MainActivity;

public class MainPanelAltClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainPanelAltClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.handlePanelAltClick(activity);
    }
}
