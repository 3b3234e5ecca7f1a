/*
 * A splash screen with a progress bar and text. It starts a SplashProgressThread on creation.
 * handler is bound to the main looper so that work from another thread can be posted to the views.
 * progressStatus and delay are public fields the thread can reach.
 */
package com.Neighbor2.Hellowalkthrough.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.Neighbor2.Hellowalkthrough.R;

import app.listeners.SplashProgressThread;

public class ActivitySplash extends Activity {

    public int progressStatus = 0;
    public int delay = 30;
    public Handler handler = new Handler(Looper.getMainLooper());
    public ProgressBar progressBar;
    public TextView progressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.progressText);
        new SplashProgressThread(this).start();
    }
}
