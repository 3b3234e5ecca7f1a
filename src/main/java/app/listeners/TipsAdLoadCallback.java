/*
 * Turns the result of a tips data load into the next step. A "done" status branches on the ad
 * network named in the activity's adConfig. Any other status reports the failure. A load start
 * turns the loading state on.
 */
package app.listeners;

import android.content.Context;

import com.Neighbor2.Hellowalkthrough.Activities.ActivityTips;

import java.util.List;

import loaders.NativeAdLoader;

public class TipsAdLoadCallback extends NativeAdLoader {

    private final ActivityTips activity;

    public TipsAdLoadCallback(
            ActivityTips activity,
            Context context,
            String dataUrl) {
        super(context, dataUrl);
        this.activity = activity;
    }

    @Override
    public void onTipsLoaded(
            String provider,
            List<Object> list,
            String status,
            int index) {
        // Matched against "done" ignoring case; an empty or other string goes to onTipsLoadFailed,
        // and a null status would throw.
        if (status.equalsIgnoreCase("done")) {
            // The admob and facebook paths pass the list and index on to native-ad loading.
            // "unity" shows tips directly and clears loading here. Any other name leaves loading
            // on.
            if (activity.adConfig.adNetwork.equalsIgnoreCase("admob")) {
                ActivityTips.loadAdmobAds(activity, activity.adConfig.admobNativeId, list, index);
            } else if (activity.adConfig.adNetwork.equalsIgnoreCase("facebook")) {
                ActivityTips.loadFacebookAds(activity, activity.adConfig.facebookNativeId, list, index);
            } else if (activity.adConfig.adNetwork.equalsIgnoreCase("unity")) {
                activity.showTips(list, index);
                activity.setLoading(false);
            }
        } else {
            ActivityTips.onTipsLoadFailed(activity);
        }
    }

    @Override
    public void onTipsLoadStarted() {
        // The load start uses setLoadingState, while the result paths clear loading through
        // setLoading or the ad callbacks.
        ActivityTips.setLoadingState(activity, true);
    }
}
