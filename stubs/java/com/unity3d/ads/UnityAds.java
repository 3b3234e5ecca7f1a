// Stand-in for the Unity Ads SDK (not rebuilt here): no ad server; a loaded placement is ready,
// and showing it starts and completes at once.
package com.unity3d.ads;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {

    public enum FinishState { COMPLETED }

    public enum UnityAdsError { INTERNAL_ERROR }

    private static IUnityAdsListener listener;
    private static final Set<String> ready = new HashSet<>();

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
        // gameId is ignored here, while the Unity Ads SDK uses it to identify the game.
        listener = adsListener;
    }

    public static void load(String placementId) {
        ready.add(placementId);
        listener.onUnityAdsReady(placementId);
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        ready.remove(placementId);
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
