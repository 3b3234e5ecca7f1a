// Stand-in for Facebook's Audience Network SDK (not rebuilt here): no ad server; it loads count
// placeholder ads, or fails when the placement id is empty.
package com.facebook.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {

    public interface Listener {

        void onAdsLoaded();

        void onAdError(AdError error);
    }

    private final String placementId;
    private final int count;
    private final List<NativeAd> ads = new ArrayList<>();
    private Listener listener;
    private int next;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The listener is called synchronously inside loadAds, unlike Audience Network, which answers
     * asynchronously after a network request.
     */
    public void loadAds() {
        if (placementId.isEmpty()) {
            listener.onAdError(new AdError());
            return;
        }
        for (int i = 0; i < count; i++) ads.add(new NativeAd());
        listener.onAdsLoaded();
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    public NativeAd nextNativeAd() {
        return ads.get(next++ % ads.size());
    }
}
