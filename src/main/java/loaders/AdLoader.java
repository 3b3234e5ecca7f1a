/*
 * Downloads a JSON document and passes one of its arrays to a subclass on the main thread. load
 * calls onContentLoadStarted synchronously first. download then makes the request on a new thread
 * and posts the result back through a Handler on the main looper. So onContentLoaded always runs
 * on the main thread, after the start call. NativeAdLoader in the same package reuses download.
 */
package loaders;

import android.content.Context;
import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BiConsumer;

public abstract class AdLoader {

    private final Context context;
    private final String dataUrl;
    private final String dataKey;

    public AdLoader(Context context, String dataUrl, String dataKey) {
        this.context = context;
        this.dataUrl = dataUrl;
        this.dataKey = dataKey;
    }

    /**
     * provider is the data URL. status is "done" when the document parsed and held the key;
     * otherwise it is "error" and the list is empty.
     */
    public abstract void onContentLoaded(String provider, List<Object> items, String status);

    public abstract void onContentLoadStarted();

    public void load() {
        onContentLoadStarted();
        // A missing key also counts as a failure: getJSONArray throws, and the catch resets data
        // to null.
        download(context, dataUrl, dataKey, (data, items) ->
                onContentLoaded(dataUrl, items, data == null ? "error" : "done"));
    }

    /**
     * GETs url on a thread, then posts the data and its array under key, element by element, to
     * the main looper; on any error the data is null and the list empty.
     */
    static void download(
            Context context,
            String url,
            String key,
            BiConsumer<JSONObject, List<Object>> done) {
        Handler handler = new Handler(context.getMainLooper());
        new Thread(() -> {
            JSONObject data;
            List<Object> items = new ArrayList<>();
            try (InputStream in = new URL(url).openStream()) {
                // With the "\\A" delimiter, next() returns the whole stream as one token. An empty
                // body makes next() throw, which lands in the catch.
                data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                JSONArray array = data.getJSONArray(key);
                for (int i = 0; i < array.length(); i++) items.add(array.get(i));
            } catch (Exception e) {
                data = null;
                // Drops any partial results, so a failure partway through the array never passes
                // on a half-filled list.
                items.clear();
            }
            // Copied into an effectively final local, because data is assigned in both branches
            // and a lambda can capture only effectively final variables.
            JSONObject result = data;
            handler.post(() -> done.accept(result, items));
        }).start();
    }
}
