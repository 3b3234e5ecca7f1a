/*
 * Starts the app through its launch intent and checks the splash screen: the test waits until the
 * splash starts another activity, then checks that the progress reached 100 and that MainActivity
 * was started while the splash finishes.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.Neighbor2.Hellowalkthrough.Activities.ActivitySplash;
import com.Neighbor2.Hellowalkthrough.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void countsToHundredThenOpensTheMainMenu() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Neighbor2.Hellowalkthrough");
        assertEquals(ActivitySplash.class.getName(), launch.getComponent().getClassName());
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class, launch).setup().get();
        Intent[] next = new Intent[1];
        // The started intent is kept in a one-element array because a lambda can only capture
        // effectively final locals.
        Host.runUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // Runs any work still queued on the main thread, so the final text and bar value are set
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Loading  100", splash.progressText.getText().toString());
        assertEquals(100, splash.progressBar.getProgress());
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
