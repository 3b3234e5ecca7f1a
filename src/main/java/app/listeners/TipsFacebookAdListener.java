/*
 * Receives the result of a Facebook NativeAdsManager load for one tips list. Success shows the
 * tips using the activity's ads manager. Failure reports it with the same list and index. Both
 * paths then turn loading off.
 */
package app.listeners;

import com.Neighbor2.Hellowalkthrough.Activities.ActivityTips;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;

import java.util.List;

public class TipsFacebookAdListener implements NativeAdsManager.Listener {

    private final ActivityTips activity;
    private final List items;
    private final int index;

    public TipsFacebookAdListener(
            ActivityTips activity,
            List items,
            int index) {
        this.activity = activity;
        this.items = items;
        this.index = index;
    }

    @Override
    public void onAdError(AdError error) {
        ActivityTips.onAdsFailed(activity, items, index);
        activity.setLoading(false);
    }

    @Override
    public void onAdsLoaded() {
        // Reads facebookAdsManager from the activity when the callback runs.
        activity.showTipsWithFacebookAds(items, index, activity.facebookAdsManager);
        activity.setLoading(false);
    }
}
