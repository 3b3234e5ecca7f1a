/*
 * Wraps Unity Ads for one rewardedVideo placement. A static field keeps the most recently
 * constructed manager so listeners can reach it through getInstance. initAds starts the SDK with
 * the application's game id and preloads the placement. showAd shows the ad when it is ready and
 * otherwise requests a load. The inner callback reloads after each finished ad so the next show
 * can find it ready.
 */
package app.listeners;

import android.app.Activity;

import com.Neighbor2.Hellowalkthrough.Applications.MyApplication;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import e.h_2;

public class UnityAdsManager extends h_2 {

    public Activity activity;
    public static UnityAdsManager instance;
    public String placementId = "rewardedVideo";

    public UnityAdsManager(Activity activity) {
        // Each new manager replaces the static instance, so getInstance returns the newest one.
        instance = this;
        this.activity = activity;
    }

    public static UnityAdsManager getInstance() {
        // Returns the field either way, which is null until a manager has been constructed.
        if (instance != null) return instance;
        return null;
    }

    public void initAds() {
        UnityAds.initialize(activity, MyApplication.instance.unityGameId, new UnityAdsCallback());
        // A load is requested right after initialize so the first showAd call can find the
        // placement ready.
        UnityAds.load(placementId);
    }

    public void showAd() {
        // When the ad is not ready, this call shows nothing and only requests a load; a later call
        // may then show it.
        if (!UnityAds.isReady(placementId)) {
            UnityAds.load(placementId);
        } else {
            UnityAds.show(activity, placementId);
        }
    }

    public class UnityAdsCallback implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(
                String placementId,
                UnityAds.FinishState finishState) {
            // Reloads the same placement after every finish, whatever the finish state.
            UnityAds.load(placementId);
        }

        @Override
        public void onUnityAdsError(
                UnityAds.UnityAdsError unityAdsError,
                String message) {
        }
    }
}
