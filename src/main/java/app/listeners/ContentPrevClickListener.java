/*
 * Moves the content screen back one page and updates the navigation buttons. Page numbering starts
 * at 1 here, because reaching page 1 disables previous.
 */
package app.listeners;

import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.ActivityContent;

public class ContentPrevClickListener implements View.OnClickListener {

    private final ActivityContent content;

    public ContentPrevClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.handleNavigationClick(content);
        // The page is reduced before the check; from page 1 this gives 0, which disables previous
        // and shows no page.
        content.currentPage--;
        ActivityContent.handlePageAction(content);
        if (content.currentPage > 0) {
            ActivityContent.setNavigationEnabled(content, content.nextButton, true);
            content.showPage(content.currentPage);
            // Going from 2 to 1, for example, shows page 1 with previous off and next on.
            if (content.currentPage == 1) {
                ActivityContent.setNavigationEnabled(content, content.prevButton, false);
                ActivityContent.setNavigationEnabled(content, content.nextButton, true);
            }
        } else {
            ActivityContent.setNavigationEnabled(content, content.prevButton, false);
        }
    }
}
