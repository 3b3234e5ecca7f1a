/*
 * A settings screen with paired on/off toggles for music and sound. Their selected state mirrors
 * the "musicPref" and "soundPref" preferences, both of which are true when unset. The initial
 * states are set before any listener is attached, so setting them runs no click handling. The two
 * option buttons flip a setting by clicking whichever toggle is opposite the active one, so they
 * share the toggles' own listener code. A toggle's state is the view's selected flag, and in this
 * class it is read and written only through isToggleActive and setToggleState.
 */
package com.Neighbor2.Hellowalkthrough.Activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.Neighbor2.Hellowalkthrough.R;

import app.listeners.MusicOffClickListener;
import app.listeners.MusicOnClickListener;
import app.listeners.SettingCloseClickListener;
import app.listeners.SettingFirstToggleClickListener;
import app.listeners.SettingSecondToggleClickListener;
import app.listeners.SoundOffClickListener;
import app.listeners.SoundOnClickListener;
import app.listeners.ViewScaleResetRunnable;

public class ActivitySetting extends Activity {

    public View musicOnToggle;
    public View musicOffToggle;
    public View soundOnToggle;
    public View soundOffToggle;
    public View firstOptionButton;
    public View secondOptionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        musicOnToggle = findViewById(R.id.musicOnToggle);
        musicOffToggle = findViewById(R.id.musicOffToggle);
        soundOnToggle = findViewById(R.id.soundOnToggle);
        soundOffToggle = findViewById(R.id.soundOffToggle);
        firstOptionButton = findViewById(R.id.firstOptionButton);
        secondOptionButton = findViewById(R.id.secondOptionButton);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Both default to true, so on a first start with nothing saved, both "on" toggles are
        // selected.
        boolean music = prefs.getBoolean("musicPref", true);
        boolean sound = prefs.getBoolean("soundPref", true);
        // Each pair stays exclusive: exactly one of on and off is selected for music, and one for
        // sound.
        setToggleState(this, musicOnToggle, music);
        setToggleState(this, musicOffToggle, !music);
        setToggleState(this, soundOnToggle, sound);
        setToggleState(this, soundOffToggle, !sound);

        musicOnToggle.setOnClickListener(new MusicOnClickListener(this));
        musicOffToggle.setOnClickListener(new MusicOffClickListener(this));
        soundOnToggle.setOnClickListener(new SoundOnClickListener(this));
        soundOffToggle.setOnClickListener(new SoundOffClickListener(this));
        firstOptionButton.setOnClickListener(new SettingFirstToggleClickListener(this));
        secondOptionButton.setOnClickListener(new SettingSecondToggleClickListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new SettingCloseClickListener(this));
    }

    public static boolean isToggleActive(ActivitySetting activity, View toggle) {
        return toggle.isSelected();
    }

    public static void setToggleState(ActivitySetting activity, View toggle, boolean active) {
        toggle.setSelected(active);
    }

    /**
     * If music is on, musicOffToggle is clicked, otherwise musicOnToggle. performClick runs the
     * same listener a tap would, so both routes update the setting the same way.
     */
    public static void handleFirstOption(ActivitySetting activity) {
        (isToggleActive(activity, activity.musicOnToggle)
                ? activity.musicOffToggle : activity.musicOnToggle).performClick();
    }

    /**
     * Works the same way as handleFirstOption, but with the sound pair.
     */
    public static void handleSecondOption(ActivitySetting activity) {
        (isToggleActive(activity, activity.soundOnToggle)
                ? activity.soundOffToggle : activity.soundOnToggle).performClick();
    }

    /**
     * Shrinks the view to 90% and posts a ViewScaleResetRunnable to the view's queue 150 ms later.
     * A second call within that window posts a second runnable.
     */
    public static void animateButton(ActivitySetting activity, View view) {
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
        view.postDelayed(new ViewScaleResetRunnable(activity, view), 150);
    }
}
