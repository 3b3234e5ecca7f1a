/*
 * Downloads a list of tips and shows one at a time, optionally mixed with native ads, and the next
 * button cycles through them. onCreate starts a TipsAdLoadCallback on the tips URL. Both ad paths,
 * loadAdmobAds with d_2 and loadFacebookAds with NativeAdsManager, record index. The loaded ads
 * then reach showMixed, which builds the mixed list and moves index to the tip's new position.
 * showTips is the only method that sets the list and the index together, and showNextTip wraps
 * around at the end.
 */
package com.Neighbor2.Hellowalkthrough.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.Neighbor2.Hellowalkthrough.Applications.MyApplication;
import com.Neighbor2.Hellowalkthrough.R;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.List;

import app.listeners.TipsAdCompletionCallback;
import app.listeners.TipsAdLoadCallback;
import app.listeners.TipsCloseClickListener;
import app.listeners.TipsFacebookAdListener;
import app.listeners.TipsNativeAdLoadListener;
import app.listeners.TipsNextClickListener;
import c3.d_2;

public class ActivityTips extends Activity {

    public MyApplication adConfig;
    public d_2 adLoader;
    public NativeAdsManager facebookAdsManager;
    /**
     * Cleared at the start of every loadAdmobAds run, and read by showTipsWithAds.
     */
    public List<Object> nativeAds = new ArrayList<>();
    private List<Object> tips = new ArrayList<>();
    private int index;
    private View loading;
    private TextView tipText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        adConfig = MyApplication.instance;
        loading = findViewById(R.id.loading);
        tipText = findViewById(R.id.tipText);
        findViewById(R.id.nextButton).setOnClickListener(new TipsNextClickListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new TipsCloseClickListener(this));
        new TipsAdLoadCallback(this, this, getString(R.string.tips_url)).load();
    }

    public void setLoading(boolean on) {
        loading.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    public static void setLoadingState(ActivityTips activity, boolean on) {
        activity.setLoading(on);
    }

    /**
     * Keeps the list and shows its item at index: a tip as it is, an ad as its label.
     */
    public void showTips(List<Object> tips, int index) {
        this.tips = tips;
        this.index = index;
        Object item = tips.get(index);
        // Anything that is not a String, such as an ad object, shows the ad_label text instead.
        tipText.setText(item instanceof String ? (String) item : getString(R.string.ad_label));
    }

    public void showNextTip() {
        // Wraps around: with 4 items at index 3, (3 + 1) % 4 gives 0. An empty list leaves the
        // screen unchanged and avoids a modulo by zero.
        if (!tips.isEmpty()) showTips(tips, (index + 1) % tips.size());
    }

    public static void showTipsWithAds(ActivityTips activity, List items) {
        activity.showMixed(items, activity.nativeAds);
    }

    public void showTipsWithFacebookAds(List items, int index, NativeAdsManager manager) {
        List<Object> ads = new ArrayList<>();
        // Takes as many ads as the manager reports as unique.
        for (int i = 0; i < manager.getUniqueNativeAdCount(); i++) ads.add(manager.nextNativeAd());
        // Set before showMixed, because showMixed reads index to find the starting tip.
        this.index = index;
        showMixed(items, ads);
    }

    /**
     * Shows the tips with one ad after each tip while ads last, starting at the tip at index.
     */
    private void showMixed(List items, List<Object> ads) {
        List<Object> mixed = new ArrayList<>();
        int start = 0;
        // Example: tips [a, b, c], ads [x], index 1. mixed becomes [a, x, b, c], and start is 2,
        // the position of b.
        for (int i = 0; i < items.size(); i++) {
            // start is recorded before the tip is added, so it points at the tip itself and not at
            // the ad after the previous tip.
            if (i == index) start = mixed.size();
            mixed.add(items.get(i));
            if (i < ads.size()) mixed.add(ads.get(i));
        }
        showTips(mixed, start);
    }

    /**
     * Falls back to the plain tips with no ads, at the same index.
     */
    public static void onAdsFailed(ActivityTips activity, List items, int index) {
        activity.showTips(items, index);
    }

    public static void onTipsLoadFailed(ActivityTips activity) {
        activity.setLoading(false);
        activity.tipText.setText(R.string.tips_failed);
    }

    public static void handleButtonClick(ActivityTips activity) {
        MyApplication.playClick(activity);
    }

    public static void loadAdmobAds(ActivityTips activity, String unitId, List<Object> items, int index) {
        activity.nativeAds.clear();
        // Stored because showTipsWithAds passes no index, and showMixed must still start at the
        // right tip.
        activity.index = index;
        activity.adLoader = new d_2(
                activity,
                unitId,
                new TipsNativeAdLoadListener(activity, items),
                new TipsAdCompletionCallback(activity, items, index));
        activity.adLoader.b(3);
    }

    public static void loadFacebookAds(ActivityTips activity, String placementId, List<Object> items, int index) {
        activity.facebookAdsManager = new NativeAdsManager(activity, placementId, 3);
        activity.facebookAdsManager.setListener(new TipsFacebookAdListener(activity, items, index));
        activity.facebookAdsManager.loadAds();
    }
}
