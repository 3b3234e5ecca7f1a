/*
 * Forwards each click on its view to MainActivity.handlePanelClick, passing the activity captured
 * at construction.
 */
package app.listeners;

import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.MainActivity;

public class MainPanelClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainPanelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.handlePanelClick(activity);
    }
}
