// Stand-in for Google's consent SDK (not rebuilt here): no server is asked; the status is kept in
// SharedPreferences (UNKNOWN until one is set), and with no location lookup the location counts
// as unknown.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {

    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        // Each call builds a new instance, unlike the consent SDK's single shared instance; the
        // instances share state through the preferences file.
        return new ConsentInformation(context.getApplicationContext());
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(ConsentStatus.valueOf(prefs.getString("status", "UNKNOWN")));
    }

    public void setConsentStatus(ConsentStatus status, String source) {
        prefs.edit().putString("status", status.name()).apply();
    }

    public ConsentData f() {
        return new ConsentData();
    }

    public static class ConsentData {
        public boolean isRequestLocationInEeaOrUnknown = true;
    }
}
