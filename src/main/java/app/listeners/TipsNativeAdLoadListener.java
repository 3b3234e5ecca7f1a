/*
 * Adds each native ad passed to c to the tips activity's nativeAds list and clears loading. It
 * shows the tips with ads only when adLoader.a() returns false.
 */
package app.listeners;

import com.Neighbor2.Hellowalkthrough.Activities.ActivityTips;

import java.util.List;

import e3.i_2;

public class TipsNativeAdLoadListener implements i_2.a_2 {

    private final ActivityTips activity;
    private final List items;

    public TipsNativeAdLoadListener(
            ActivityTips activity,
            List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void c(i_2 nativeAd) {
        // The list keeps growing with each call; nothing here removes entries.
        activity.nativeAds.add(nativeAd);
        activity.setLoading(false);
        if (!activity.adLoader.a()) ActivityTips.showTipsWithAds(activity, items);
    }
}
