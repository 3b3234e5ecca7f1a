/*
 * Follows the app's real launch path instead of asserting anything. It resolves the package's
 * launcher intent and starts that activity, which is the splash. It then runs the main looper
 * until the splash starts another activity, starts that one too, and finally draws the consent
 * dialog if one is showing. Native graphics mode is what lets view.draw produce real pixels.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android would (mvn test -Dtest=Launch) and draws its screens to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = start(intent);
        draw(splash.getWindow().getDecorView(), "1-splash");
        // A one-element array, so that the lambda can store the started intent.
        Intent[] next = new Intent[1];
        // Waits up to Host's 10 s limit. If the splash never starts anything, next[0] stays null
        // and start fails on it.
        Host.runUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        Activity main = start(next[0]);
        // Named after the activity class, because the splash decides which screen comes next.
        draw(main.getWindow().getDecorView(), "2-" + main.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Drawn only if a dialog is still showing, such as the consent dialog on a first start.
        if (dialog != null && dialog.isShowing()) {
            draw(dialog.getWindow().getDecorView(), "3-dialog");
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Builds whatever class the intent names, so the next screen need not be known in advance.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void draw(View view, String name) throws Exception {
        // Uses the size laid out by setup. createBitmap throws if the width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
