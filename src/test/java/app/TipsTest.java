/*
 * Checks the tips screen for each ad network setting. Before each test a local data server is
 * started and the expected texts are built from the tips.json fixture. show writes the ad settings
 * to MyApplication.instance, opens the activity, waits until the loading view is gone and then
 * reads the tip text once per screen. A separate test holds the data port with a socket that never
 * answers, to check the failure text.
 */
package app;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.Neighbor2.Hellowalkthrough.Activities.ActivityTips;
import com.Neighbor2.Hellowalkthrough.Applications.MyApplication;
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

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.listeners.UnityAdsManager;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    private HttpServer server;
    private List<String> withAds;
    private List<String> withoutAds;

    @Before
    public void serve() throws Exception {
        server = Host.serveData(RuntimeEnvironment.getApplication());
        JSONArray t = new JSONObject(Files.readString(Paths.get("stubs/data/tips.json"))).getJSONArray("tips");
        // Seven screens with ads, starting from the second tip and wrapping from t[3] to t[0],
        // with "Ad" at the places ads are expected.
        withAds = List.of(t.getString(1), "Ad", t.getString(2), "Ad", t.getString(3), t.getString(0), "Ad");
        // The same tips with no ads; five screens show the wrap back to t[0] and then t[1].
        withoutAds = List.of(t.getString(1), t.getString(2), t.getString(3), t.getString(0), t.getString(1));
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Opens the tips with these ad settings and gives the texts shown, pressing Next count - 1 times. */
    private static List<String> show(String network, String admobId, String facebookId, int count)
            throws Exception {
        ActivityTips tips = open(network, admobId, facebookId);
        TextView text = tips.findViewById(R.id.tipText);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The first text is read before any press, so count 7 reads seven texts after six
            // presses of Next.
            if (i > 0) tips.findViewById(R.id.nextButton).performClick();
            shown.add(text.getText().toString());
        }
        return shown;
    }

    private static ActivityTips open(String network, String admobId, String facebookId) throws Exception {
        // The shared application instance keeps these values until the next call overwrites them,
        // so each test sets all three before the activity is built.
        MyApplication.instance.adNetwork = network;
        MyApplication.instance.admobNativeId = admobId;
        MyApplication.instance.facebookNativeId = facebookId;
        ActivityTips tips = Robolectric.buildActivity(ActivityTips.class).setup().get();
        View loading = tips.findViewById(R.id.loading);
        Host.runUntil(() -> loading.getVisibility() == View.GONE);
        return tips;
    }

    @Test
    public void admobShowsAnAdAfterEachTipFromTheStartTip() throws Exception {
        assertEquals(withAds, show("admob", "unit", "", 7));
    }

    @Test
    public void admobFailureShowsTheTipsWithoutAds() throws Exception {
        // With an empty unit id the loader reports a failed load, so only tips are shown.
        assertEquals(withoutAds, show("admob", "", "", 5));
    }

    @Test
    public void facebookMixesItsAdsInOrShowsTheTipsWithoutThemOnError() throws Exception {
        // A non-empty placement id loads ads, while an empty one ends in onAdError and gives the
        // plain sequence.
        assertEquals(withAds, show("facebook", "", "placement", 7));
        assertEquals(withoutAds, show("facebook", "", "", 5));
    }

    @Test
    public void unityShowsTheTipsAtOnce() throws Exception {
        assertEquals(withoutAds, show("unity", "", "", 5));
    }

    @Test
    public void closeShowsTheUnityAdAndFinishes() throws Exception {
        ActivityTips tips = open("unity", "", "");
        // The test starts the manager itself so that its listener is registered before close is
        // pressed; show reports start and finish synchronously, so the list is complete when the
        // click returns.
        new UnityAdsManager(tips).initAds();
        List<String> unity = Host.recordUnityCalls();
        tips.findViewById(R.id.closeButton).performClick();
        assertEquals(List.of("onUnityAdsStart", "onUnityAdsFinish"), unity);
        assertTrue(tips.isFinishing());
    }

    @Test
    public void loadingShowsUntilAServerThatDoesNotAnswerCloses() throws Exception {
        server.stop(0);
        ActivityTips tips;
        // The socket accepts no connection, so the activity's request gets no answer and loading
        // stays visible; closing the socket when the try block ends makes the request fail, after
        // which the failure text is shown.
        try (ServerSocket silent = new ServerSocket(Host.dataPort(RuntimeEnvironment.getApplication()))) {
            tips = Robolectric.buildActivity(ActivityTips.class).setup().get();
            assertEquals(View.VISIBLE, tips.findViewById(R.id.loading).getVisibility());
        }
        Host.runUntil(() -> tips.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertEquals(tips.getString(R.string.tips_failed),
                ((TextView) tips.findViewById(R.id.tipText)).getText().toString());
    }
}
