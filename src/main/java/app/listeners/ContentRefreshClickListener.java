/*
 * Redisplays the content screen's current page without changing its number, after first running
 * the activity's shared page-action step.
 */
package app.listeners;

import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.ActivityContent;

public class ContentRefreshClickListener implements View.OnClickListener {

    private final ActivityContent content;

    public ContentRefreshClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.handlePageAction(content);
        content.showPage(content.currentPage);
    }
}
