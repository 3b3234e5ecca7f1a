/*
 * Runnable that sets one fixed drawable resource on an ImageViews widget when run. This lets the
 * image change be posted to run later.
 */
package app.listeners;

import com.Neighbor2.Hellowalkthrough.Activities.MainActivity;
import com.Neighbor2.Hellowalkthrough.UI.ImageViews;

public class ImageResourceRunnable implements Runnable {

    private final MainActivity activity;
    private final ImageViews imageView;
    private final int resourceId;

    public ImageResourceRunnable(
            MainActivity activity,
            ImageViews imageView,
            int resourceId) {
        this.activity = activity;
        this.imageView = imageView;
        this.resourceId = resourceId;
    }

    @Override
    public void run() {
        // Applies the resource id captured at construction, so each posted runnable sets its own
        // image.
        imageView.setImageResource(resourceId);
    }
}
