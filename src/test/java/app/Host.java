package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.Neighbor2.Hellowalkthrough.R;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class Host {

    /** Runs the main looper as a device would, until done holds or 10 s pass. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms make the 10 s limit. On timeout the loop returns without error, and
        // the caller's assertions then fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // idle runs the tasks that download threads posted, and the sleep gives those threads
            // time to finish.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static int dataPort(Context context) {
        // URI.getPort returns -1 when the URL names no port.
        return URI.create(context.getString(R.string.tips_url)).getPort();
    }

    /** Serves stubs/data on the port of the tips_url setting. */
    public static HttpServer serveData(Context context) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", dataPort(context)), 0);
        server.createContext("/", exchange -> {
            // The request path is resolved under stubs/data, so a request for /content.json reads
            // stubs/data/content.json.
            byte[] body = Files.readAllBytes(Paths.get("stubs/data", exchange.getRequestURI().getPath()));
            // The body length is sent as the content length before the body is written.
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Takes the Unity callbacks over and gives the names of those called from now on. */
    public static List<String> recordUnityCalls() {
        List<String> calls = new ArrayList<>();
        // Every listener method call is recorded by its name. Returning null fits because the
        // recorded names are void callbacks.
        UnityAds.initialize(null, "", (IUnityAdsListener) Proxy.newProxyInstance(
                Host.class.getClassLoader(),
                new Class<?>[]{IUnityAdsListener.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
        return calls;
    }
}
