/*
 * Uses the same download-and-post flow as AdLoader, sharing its download method. The key is fixed
 * to "tips", and an index read from the document is passed through as well. onTipsLoadStarted
 * always runs before the request starts.
 */
package loaders;

import android.content.Context;

import java.util.List;

/**
 * Downloads the tips, the array "tips", and hands them to onTipsLoaded on the main thread with
 * the data's "start" index (0 when absent): status "done", or "error" with an empty list.
 */
public abstract class NativeAdLoader {

    private final Context context;
    private final String dataUrl;

    public NativeAdLoader(Context context, String dataUrl) {
        this.context = context;
        this.dataUrl = dataUrl;
    }

    public abstract void onTipsLoaded(String provider, List<Object> tips, String status, int index);

    public abstract void onTipsLoadStarted();

    public void load() {
        onTipsLoadStarted();
        // optInt returns 0 when "start" is missing or not a number. A failed download also gives
        // 0.
        AdLoader.download(context, dataUrl, "tips", (data, tips) -> onTipsLoaded(
                dataUrl,
                tips,
                data == null ? "error" : "done",
                data == null ? 0 : data.optInt("start")));
    }
}
