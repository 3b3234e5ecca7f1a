/*
 * Robolectric tests of MainActivity. They cover consent on first and later starts, the
 * failed-lookup path, the three image buttons with their pressed art and targets, and the menu
 * panel. press clicks a button and checks the pressed drawable. It then advances the main looper
 * by 200 ms and checks that the normal drawable is back before returning the started intent. The
 * settings test swaps in Host's recording Unity listener to check which ad callbacks a press
 * triggers.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.ActivityContent;
import com.Neighbor2.Hellowalkthrough.Activities.ActivitySetting;
import com.Neighbor2.Hellowalkthrough.Activities.ActivityTips;
import com.Neighbor2.Hellowalkthrough.Activities.MainActivity;
import com.Neighbor2.Hellowalkthrough.R;
import com.Neighbor2.Hellowalkthrough.UI.ImageViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.listeners.ConsentInfoListener;
import app.listeners.UnityAdsManager;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the button, checks the pressed art and its return, and gives the next started screen. */
    private static Intent press(MainActivity main, ImageViews button, int normal, int pressed) {
        button.performClick();
        // getCreatedFromResId reports which drawable resource the button is showing now.
        assertEquals(pressed, shadowOf(button.getDrawable()).getCreatedFromResId());
        // 200 ms covers the 150 ms delay that animateButton posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(normal, shadowOf(button.getDrawable()).getCreatedFromResId());
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void firstStartAsksConsentAndAcceptStartsTheAds() {
        MainActivity main = start();
        // Robolectric gives each test fresh preferences, so the first start in a test shows the
        // dialog.
        assertTrue(main.consentDialog.isShowing());
        main.consentDialog.findViewById(R.id.acceptButton).performClick();
        assertFalse(main.consentDialog.isShowing());
        assertSame(main, UnityAdsManager.getInstance().activity);

        // After accepting, a second start skips the dialog, and the manager's activity now points
        // at the new screen.
        MainActivity again = start();
        assertNull(again.consentDialog);
        assertSame(again, UnityAdsManager.getInstance().activity);
    }

    @Test
    public void failedConsentLookupProceeds() {
        MainActivity main = start();
        // Calls the failure callback directly to simulate an offline lookup, which must still
        // start the ads.
        new ConsentInfoListener(main).onFailedToUpdateConsentInfo("offline");
        assertSame(main, UnityAdsManager.getInstance().activity);
    }

    @Test
    public void startOpensTips() {
        MainActivity main = start();
        Intent next = press(main, main.startButton, R.drawable.btn_start, R.drawable.btn_start_pressed);
        assertEquals(ActivityTips.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void settingsOpensSettingsAndShowsTheUnityAd() {
        MainActivity main = start();
        // Accepts first so that the ad setup has run before the recorder takes over the callbacks.
        main.consentDialog.findViewById(R.id.acceptButton).performClick();
        List<String> unity = Host.recordUnityCalls();
        Intent next = press(main, main.settingButton, R.drawable.btn_setting, R.drawable.btn_setting_pressed);
        assertEquals(ActivitySetting.class.getName(), next.getComponent().getClassName());
        // The ad's start and finish callbacks both fire during this one press.
        assertEquals(List.of("onUnityAdsStart", "onUnityAdsFinish"), unity);
        // Not ready again, since the recorder does not reload: the next press only loads.
        main.settingButton.performClick();
        assertEquals(List.of("onUnityAdsStart", "onUnityAdsFinish", "onUnityAdsReady"), unity);
    }

    @Test
    public void exitFinishes() {
        MainActivity main = start();
        press(main, main.exitButton, R.drawable.btn_exit, R.drawable.btn_exit_pressed);
        // exitApp calls finish, and isFinishing reports it.
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuTogglesThePanelWhoseEntriesOpenContent() {
        MainActivity main = start();
        main.findViewById(R.id.menuButton).performClick();
        assertEquals(View.VISIBLE, main.menuPanel.getVisibility());
        main.findViewById(R.id.panelButton).performClick();
        // panelButton sends "guides", and panelAltButton below sends "apps", both to
        // ActivityContent.
        assertEquals("guides", shadowOf(main).getNextStartedActivity().getStringExtra("key"));
        main.findViewById(R.id.panelAltButton).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityContent.class.getName(), next.getComponent().getClassName());
        assertEquals("apps", next.getStringExtra("key"));
        // A second click on the menu button hides the panel again.
        main.findViewById(R.id.menuButton).performClick();
        assertEquals(View.GONE, main.menuPanel.getVisibility());
    }
}
