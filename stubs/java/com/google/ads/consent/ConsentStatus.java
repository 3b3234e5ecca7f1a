// Stand-in for Google's consent SDK (not rebuilt here): the consent statuses.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
