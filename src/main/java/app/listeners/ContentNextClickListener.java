/*
 * Moves the content screen forward one page and sets which navigation buttons are enabled, reading
 * and writing the activity's currentPage and lastPage fields directly.
 */
package app.listeners;

import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.ActivityContent;

public class ContentNextClickListener implements View.OnClickListener {

    private final ActivityContent content;

    public ContentNextClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.handleNavigationClick(content);
        // The page is increased before the bounds check, so stepping past lastPage leaves
        // currentPage one beyond it, with next disabled and no page shown.
        content.currentPage++;
        if (content.lastPage < content.currentPage) {
            ActivityContent.setNavigationEnabled(content, content.nextButton, false);
        } else {
            ActivityContent.setNavigationEnabled(content, content.prevButton, true);
            // On reaching the last page, e.g. currentPage 5 with lastPage 5, next is turned off
            // before page 5 is shown.
            if (content.currentPage == content.lastPage) {
                ActivityContent.setNavigationEnabled(content, content.prevButton, true);
                ActivityContent.setNavigationEnabled(content, content.nextButton, false);
            }
            content.showPage(content.currentPage);
        }
    }
}
