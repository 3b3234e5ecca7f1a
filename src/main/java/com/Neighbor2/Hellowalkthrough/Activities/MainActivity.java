/*
 * The main menu: start, settings and exit image buttons, a panel whose two entries open
 * ActivityContent with "key" set to "guides" or "apps", and a consent step. onCreate asks
 * ConsentInformation for an update for the publisher id and passes the answer to a
 * ConsentInfoListener. In the tests, a first start shows the consent dialog, while a later start
 * or a failed lookup goes straight to proceedAfterConsent. The static helpers take the activity so
 * that the listener classes can drive it.
 */
package com.Neighbor2.Hellowalkthrough.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.Neighbor2.Hellowalkthrough.R;
import com.Neighbor2.Hellowalkthrough.UI.ImageViews;
import com.google.ads.consent.ConsentInformation;

import app.listeners.ConsentAcceptClickListener;
import app.listeners.ConsentInfoListener;
import app.listeners.ImageResourceRunnable;
import app.listeners.MainExitClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MainPanelAltClickListener;
import app.listeners.MainPanelClickListener;
import app.listeners.MainSettingsClickListener;
import app.listeners.MainStartClickListener;
import app.listeners.UnityAdsManager;

public class MainActivity extends Activity {

    public ImageViews startButton;
    public ImageViews settingButton;
    public ImageViews exitButton;
    /**
     * Stays null until showConsentDialog runs, so a start that skips the dialog leaves it null.
     */
    public Dialog consentDialog;
    public View menuPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        startButton = findViewById(R.id.startButton);
        settingButton = findViewById(R.id.settingButton);
        exitButton = findViewById(R.id.exitButton);
        menuPanel = findViewById(R.id.menuPanel);
        startButton.setOnClickListener(new MainStartClickListener(this));
        settingButton.setOnClickListener(new MainSettingsClickListener(this));
        exitButton.setOnClickListener(new MainExitClickListener(this));
        findViewById(R.id.menuButton).setOnClickListener(new MainMenuClickListener(this));
        findViewById(R.id.panelButton).setOnClickListener(new MainPanelClickListener(this));
        findViewById(R.id.panelAltButton).setOnClickListener(new MainPanelAltClickListener(this));
        // Runs after every listener is attached, because its callback may show the dialog or start
        // the ads on this activity.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(
                new String[]{getString(R.string.publisher_id)},
                new ConsentInfoListener(this));
    }

    public static void proceedAfterConsent(MainActivity activity) {
        // Creates a UnityAdsManager for this activity. The tests read it back through
        // UnityAdsManager.getInstance().activity.
        new UnityAdsManager(activity).initAds();
    }

    public static void showConsentDialog(MainActivity activity) {
        activity.consentDialog = new Dialog(activity);
        activity.consentDialog.setContentView(R.layout.dialog_consent);
        // Because it is not cancelable, back and outside taps do not close it, and the accept
        // button is the way out.
        activity.consentDialog.setCancelable(false);
        activity.consentDialog.findViewById(R.id.acceptButton).setOnClickListener(
                new ConsentAcceptClickListener(activity));
        activity.consentDialog.show();
    }

    /**
     * Shows the pressed image, then posts an ImageResourceRunnable with the normal image to the
     * button 150 ms later. MainMenuTest finds the normal image again after 200 ms.
     */
    public static void animateButton(
            MainActivity activity,
            ImageViews button,
            int normal,
            int pressed) {
        button.setImageResource(pressed);
        button.postDelayed(new ImageResourceRunnable(activity, button, normal), 150);
    }

    public void exitApp() {
        finish();
    }

    public static void handleMenuClick(MainActivity activity) {
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        activity.menuPanel.setVisibility(
                activity.menuPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public static void handlePanelClick(MainActivity activity) {
        // The "key" extra names the array that ActivityContent reads from the downloaded data.
        activity.startActivity(new Intent(activity, ActivityContent.class).putExtra("key", "guides"));
    }

    public static void handlePanelAltClick(MainActivity activity) {
        activity.startActivity(new Intent(activity, ActivityContent.class).putExtra("key", "apps"));
    }
}
