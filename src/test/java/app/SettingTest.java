/*
 * Drives the settings screen under Robolectric and checks that each of its music and sound toggle
 * pairs has exactly one side selected, that presses are written to the default SharedPreferences
 * under musicPref and soundPref, and that a newly opened activity shows what was stored.
 * Robolectric gives each test fresh preferences, so every test starts from the default state.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.Neighbor2.Hellowalkthrough.Activities.ActivitySetting;
import com.Neighbor2.Hellowalkthrough.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * The default preferences file, read here to check what the activity wrote.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private static ActivitySetting open() {
        // setup() runs create, start and resume, so each call gives a new visible activity that
        // reads the stored preferences again.
        return Robolectric.buildActivity(ActivitySetting.class).setup().get();
    }

    /**
     * music true means the on toggle is selected and the off toggle is not, and the same holds for
     * sound.
     */
    private static void assertToggles(ActivitySetting s, boolean music, boolean sound) {
        assertEquals(music, s.musicOnToggle.isSelected());
        assertEquals(!music, s.musicOffToggle.isSelected());
        assertEquals(sound, s.soundOnToggle.isSelected());
        assertEquals(!sound, s.soundOffToggle.isSelected());
    }

    @Test
    public void togglesStoreThePrefsAndReopeningShowsThem() {
        ActivitySetting s = open();
        assertToggles(s, true, true);
        s.musicOffToggle.performClick();
        s.soundOffToggle.performClick();
        assertToggles(s, false, false);

        // The second activity shows both settings off, so it restored them from the preferences
        // rather than its defaults.
        s = open();
        assertToggles(s, false, false);
        s.musicOnToggle.performClick();
        s.soundOnToggle.performClick();
        assertToggles(s, true, true);
        assertTrue(prefs.getBoolean("musicPref", false));
        assertTrue(prefs.getBoolean("soundPref", false));
    }

    @Test
    public void secondPressOfTheSameToggleStoresNothing() {
        ActivitySetting s = open();
        s.musicOffToggle.performClick();
        // The stored value is changed behind the activity's back, so the assertion below shows
        // that pressing the already selected off toggle does not write again.
        prefs.edit().putBoolean("musicPref", true).commit();
        s.musicOffToggle.performClick();
        assertTrue(prefs.getBoolean("musicPref", false));
    }

    @Test
    public void optionRowsFlipTheirToggleAndShrinkThenRestore() {
        ActivitySetting s = open();
        s.firstOptionButton.performClick();
        s.secondOptionButton.performClick();
        assertToggles(s, false, false);
        // The pressed row shrinks to 0.9 at once and is back at 1 once 200 ms of main looper time
        // has passed.
        assertEquals(0.9f, s.firstOptionButton.getScaleX(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1f, s.firstOptionButton.getScaleY(), 0);
        assertEquals(1f, s.secondOptionButton.getScaleX(), 0);
        // Both rows had turned their settings off, so a third press turns music back on while
        // sound stays off.
        s.firstOptionButton.performClick();
        assertToggles(s, true, false);
    }

    @Test
    public void closeFinishes() {
        ActivitySetting s = open();
        s.findViewById(R.id.closeButton).performClick();
        assertTrue(s.isFinishing());
    }
}
