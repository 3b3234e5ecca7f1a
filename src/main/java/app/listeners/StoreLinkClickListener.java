/*
 * Opens the link attached to a content item. hasLink must equal "true" exactly. A url starting
 * with "http" or "www" is opened as a web page when some activity can handle it. Any other url is
 * treated as a package name: if that package is installed, its store details page is opened,
 * falling back to the Play Store web address. Otherwise the screen is told the link failed and a
 * toast is shown.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Neighbor2.Hellowalkthrough.Activities.ActivityContent;

import models.LinkInfo;

public class StoreLinkClickListener implements View.OnClickListener {

    private final ActivityContent content;
    private final LinkInfo linkInfo;

    public StoreLinkClickListener(
            ActivityContent content,
            LinkInfo linkInfo) {
        this.content = content;
        this.linkInfo = linkInfo;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.handlePageAction(content);
        // The comparison is case-sensitive, so "True" or any other value does nothing beyond the
        // page action above.
        if (linkInfo.hasLink.equals("true")) {
            String url = linkInfo.url;
            if (url.startsWith("http") || url.startsWith("www")) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                // Checking for a matching activity before starting it avoids
                // ActivityNotFoundException; an empty result takes the failure path.
                if (content.getPackageManager().queryIntentActivities(
                        webIntent,
                        PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    content.startActivity(webIntent);
                } else {
                    content.onLinkFailed();
                    Toast.makeText(
                            content.getApplicationContext(),
                            "Failed to open the link",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                PackageManager pm = content.getPackageManager();
                boolean appInstalled;
                try {
                    // Throws NameNotFoundException when the package is not installed; the returned
                    // info is unused, only whether the call threw.
                    pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
                    appInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                    appInstalled = false;
                }
                if (appInstalled) {
                    // Returns null when the package has no launcher activity.
                    Intent intent = content.getPackageManager().getLaunchIntentForPackage(url);
                    if (intent == null) {
                        // No launcher activity: open the store page.
                        intent = new Intent(Intent.ACTION_VIEW);
                    }
                    intent.setData(Uri.parse("market://details?id=" + url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try {
                        content.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Reached when no activity handles the market URI; the same package id is
                        // opened as a Play Store web address instead.
                        content.startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + url)));
                    }
                } else {
                    content.onLinkFailed();
                    Toast.makeText(
                            content.getApplicationContext(),
                            "The Game not installed",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
