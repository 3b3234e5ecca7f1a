/*
 * Takes the result of a consent-info update and decides whether to continue or to show the consent
 * dialog. A failed update and a personalized status both continue at once. An unknown status shows
 * the dialog only when isRequestLocationInEeaOrUnknown is true.
 */
package app.listeners;

import com.Neighbor2.Hellowalkthrough.Activities.MainActivity;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class ConsentInfoListener implements ConsentInfoUpdateListener {

    private final MainActivity activity;

    public ConsentInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        // A failed update does not block the app; it continues as if consent were settled.
        MainActivity.proceedAfterConsent(activity);
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // Only PERSONALIZED and UNKNOWN have cases; any other status, such as NON_PERSONALIZED,
        // makes no call at all.
        switch (consentStatus) {
            case PERSONALIZED: {
                // Stores the status again as a programmatic choice before continuing.
                ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(
                        ConsentStatus.PERSONALIZED,
                        "programmatic");
                MainActivity.proceedAfterConsent(activity);
                break;
            }
            case UNKNOWN: {
                if (ConsentInformation.getInstance(
                        activity.getBaseContext()).f().isRequestLocationInEeaOrUnknown) {
                    MainActivity.showConsentDialog(activity);
                } else {
                    MainActivity.proceedAfterConsent(activity);
                }
                break;
            }
        }
    }
}
