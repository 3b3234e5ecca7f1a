/*
 * Robolectric tests of ActivityContent against a local HTTP server that serves the stubs/data
 * files. Each test opens the screen the way the main menu's panel entries do, runs the main looper
 * until the loading view is gone, and compares the screen with the same content.json the server
 * sends. Together the tests pin the paging rules, the web and app link paths with their failure
 * messages, and the failure text shown for a key the data lacks.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.Neighbor2.Hellowalkthrough.Activities.ActivityContent;
import com.Neighbor2.Hellowalkthrough.Activities.MainActivity;
import com.Neighbor2.Hellowalkthrough.R;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    private HttpServer server;
    private JSONObject data;

    @Before
    public void serve() throws Exception {
        // The server must be up before any activity is built, because ActivityContent starts its
        // download in onCreate.
        server = Host.serveData(RuntimeEnvironment.getApplication());
        data = new JSONObject(Files.readString(Paths.get("stubs/data/content.json")));
    }

    @After
    public void stop() {
        // Stopping with no delay frees the port for the next test's server.
        server.stop(0);
    }

    /** Opens Content as the main menu's panel entry sends it, once loading has ended. */
    private static ActivityContent open(int panelEntry) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Going through MainActivity tests the real "key" extra rather than a hand-built intent.
        main.findViewById(panelEntry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityContent content = Robolectric.buildActivity(ActivityContent.class, intent).setup().get();
        // The download runs on a real thread and posts to the main looper, so the looper must keep
        // being idled. The loading view is hidden on both success and failure.
        Host.runUntil(() -> content.findViewById(R.id.loading).getVisibility() == View.GONE);
        return content;
    }

    private static void assertPage(ActivityContent content, JSONArray items, int page, boolean prev, boolean next)
            throws Exception {
        // page is 1-based like ActivityContent, so page 2 is the JSON item at index 1.
        assertEquals(items.getJSONObject(page - 1).getString("text"), text(content, R.id.itemText));
        assertEquals(prev, content.prevButton.isEnabled());
        assertEquals(next, content.nextButton.isEnabled());
    }

    private static String text(ActivityContent content, int id) {
        return ((TextView) content.findViewById(id)).getText().toString();
    }

    @Test
    public void nextAndPrevWalkBetweenTheFirstAndTheLastPage() throws Exception {
        ActivityContent content = open(R.id.panelButton);
        JSONArray guides = data.getJSONArray("guides");
        // The walk means the guides stub holds exactly three items, since next is disabled on page
        // 3.
        assertPage(content, guides, 1, false, true);
        content.nextButton.performClick();
        assertPage(content, guides, 2, true, true);
        content.nextButton.performClick();
        assertPage(content, guides, 3, true, false);
        // Refresh keeps the current page and its button states.
        content.findViewById(R.id.refreshButton).performClick();
        assertPage(content, guides, 3, true, false);
        content.prevButton.performClick();
        content.prevButton.performClick();
        assertPage(content, guides, 1, false, true);
    }

    @Test
    public void webLinkOpensABrowserOrShowsTheFailure() throws Exception {
        ActivityContent content = open(R.id.panelButton);
        View failed = content.findViewById(R.id.linkFailedText);
        View link = content.findViewById(R.id.linkButton);
        link.performClick();
        // No activity handles the URL yet, so the click reports failure both as a toast and as the
        // failure text.
        assertEquals("Failed to open the link", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, failed.getVisibility());
        content.findViewById(R.id.refreshButton).performClick();
        assertEquals(View.GONE, failed.getVisibility());

        String url = data.getJSONArray("guides").getJSONObject(0).getString("url");
        // Registering a handler for a VIEW intent on this URL makes the same click start it.
        shadowOf(content.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)), new ResolveInfo());
        link.performClick();
        assertEquals(url, shadowOf(content).getNextStartedActivity().getDataString());

        // Page 2 has no link: its button does nothing.
        content.nextButton.performClick();
        link.performClick();
        assertNull(shadowOf(content).getNextStartedActivity());
        assertEquals(View.GONE, failed.getVisibility());
    }

    @Test
    public void appLinkOpensTheInstalledAppOrShowsTheFailure() throws Exception {
        ActivityContent content = open(R.id.panelAltButton);
        View failed = content.findViewById(R.id.linkFailedText);
        View link = content.findViewById(R.id.linkButton);
        link.performClick();
        // The not-installed message differs from the one in the web link case.
        assertEquals("The Game not installed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, failed.getVisibility());

        String app = data.getJSONArray("apps").getJSONObject(0).getString("url");
        // The first apps item's url is a package name. The test installs that package and gives it
        // a launcher entry, after which the click opens its store page instead of failing.
        PackageInfo info = new PackageInfo();
        info.packageName = app;
        shadowOf(content.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = app;
        launcher.activityInfo.name = app + ".Main";
        shadowOf(content.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app), launcher);
        link.performClick();
        assertEquals("market://details?id=" + app, shadowOf(content).getNextStartedActivity().getDataString());
        assertEquals(View.GONE, failed.getVisibility());

        // The second item's package is installed without a launcher entry, and its click still
        // opens its store page.
        info = new PackageInfo();
        info.packageName = data.getJSONArray("apps").getJSONObject(1).getString("url");
        shadowOf(content.getPackageManager()).installPackage(info);
        content.nextButton.performClick();
        link.performClick();
        assertEquals("market://details?id=" + info.packageName,
                shadowOf(content).getNextStartedActivity().getDataString());
    }

    @Test
    public void aKeyTheDataLacksShowsTheFailure() throws Exception {
        // Built directly with a key the stub lacks. getJSONArray then throws inside download, and
        // the screen ends on the content_failed text.
        ActivityContent content = Robolectric.buildActivity(
                ActivityContent.class, new Intent().putExtra("key", "none")).setup().get();
        Host.runUntil(() -> content.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertEquals(content.getString(R.string.content_failed), text(content, R.id.itemText));
    }
}
