/*
 * The Application object. In onCreate it stores itself in the static instance and reads the ad
 * network ids from string resources. Android creates it before any activity, so ActivityTips can
 * read these ids through instance. It also plays the click sound, gated by the same "soundPref"
 * preference that the settings screen shows.
 */
package com.Neighbor2.Hellowalkthrough.Applications;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.preference.PreferenceManager;

import com.Neighbor2.Hellowalkthrough.R;

public class MyApplication extends Application {

    public static MyApplication instance;
    public String unityGameId;
    public String adNetwork;
    public String admobNativeId;
    public String facebookNativeId;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        unityGameId = getString(R.string.unity_game_id);
        adNetwork = getString(R.string.ad_network);
        admobNativeId = getString(R.string.admob_native_id);
        facebookNativeId = getString(R.string.facebook_native_id);
    }

    /**
     * Plays the key click while "soundPref" is on, which it is until the settings turn it off.
     */
    public static void playClick(Context context) {
        // The preference is read on every click, so a change in settings takes effect at once.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("soundPref", true)) {
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audio.playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }
}
