/*
 * Links an AdLoader's load events to an ActivityContent screen. A start turns its loading state
 * on. A finished load either shows the items and turns loading off, or reports the failure to the
 * screen.
 */
package app.listeners;

import android.content.Context;

import com.Neighbor2.Hellowalkthrough.Activities.ActivityContent;

import java.util.List;

import loaders.AdLoader;

public class ContentAdLoadCallback extends AdLoader {

    private final ActivityContent content;

    public ContentAdLoadCallback(
            ActivityContent content,
            Context context,
            String dataUrl,
            String dataKey) {
        super(context, dataUrl, dataKey);
        this.content = content;
    }

    @Override
    public void onContentLoaded(
            String provider,
            List<Object> items,
            String status) {
        // The status is matched against "done" ignoring case; any other value, including an empty
        // string, takes the failure path, and a null status would throw.
        if (status.equalsIgnoreCase("done")) {
            // Items are shown before loading is cleared.
            ActivityContent.showItems(content, items);
            ActivityContent.setLoading(content, false);
        } else {
            ActivityContent.onLoadFailed(content);
        }
    }

    @Override
    public void onContentLoadStarted() {
        ActivityContent.setLoading(content, true);
    }
}
