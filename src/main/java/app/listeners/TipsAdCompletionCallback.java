/*
 * Holds a tips list and its index for an ad request. When u is called with a code, it reports the
 * ad failure to the tips activity, clears loading, and shows the tips with ads when adLoader.a()
 * returns false.
 */
package app.listeners;

import com.Neighbor2.Hellowalkthrough.Activities.ActivityTips;

import java.util.List;

import c3.c_2;

public class TipsAdCompletionCallback extends c_2 {

    private final ActivityTips activity;
    private final List items;
    private final int index;

    public TipsAdCompletionCallback(
            ActivityTips activity,
            List items,
            int index) {
        super();
        this.activity = activity;
        this.items = items;
        this.index = index;
    }

    @Override
    public void u(int code) {
        // Receives the same list and index the callback was built with.
        ActivityTips.onAdsFailed(activity, items, index);
        activity.setLoading(false);
        if (!activity.adLoader.a()) ActivityTips.showTipsWithAds(activity, items);
    }
}
