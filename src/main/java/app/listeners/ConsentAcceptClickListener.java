/*
 * Handles the accept button of the consent dialog. It closes the dialog, records personalized ad
 * consent through the consent SDK, and then hands control to the activity's post-consent step.
 */
package app.listeners;

import android.view.View;

import com.Neighbor2.Hellowalkthrough.Activities.MainActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class ConsentAcceptClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public ConsentAcceptClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.consentDialog.cancel();
        ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(
                ConsentStatus.PERSONALIZED,
                "programmatic");
        // Runs only after the status has been stored, so any consent read made from here on sees
        // PERSONALIZED.
        MainActivity.proceedAfterConsent(activity);
    }
}
