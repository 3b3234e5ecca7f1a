/*
 * Shows downloaded JSON items one page at a time, each page with a text and a link button.
 * onCreate finds the views and attaches the listeners. It then starts a ContentAdLoadCallback with
 * the content URL and the intent's "key" extra. The static helpers take the activity as their
 * first argument so that the listener and callback classes can reach its views. showItems must run
 * before showPage, because it sets items and the page range 1..lastPage that showPage reads as
 * index n - 1.
 */
package com.Neighbor2.Hellowalkthrough.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.Neighbor2.Hellowalkthrough.Applications.MyApplication;
import com.Neighbor2.Hellowalkthrough.R;

import org.json.JSONObject;

import java.util.List;

import app.listeners.ContentAdLoadCallback;
import app.listeners.ContentNextClickListener;
import app.listeners.ContentPrevClickListener;
import app.listeners.ContentRefreshClickListener;
import app.listeners.StoreLinkClickListener;
import models.LinkInfo;

public class ActivityContent extends Activity {

    /**
     * currentPage and lastPage are 1-based. A list of three items gives lastPage 3, and page 1
     * reads items.get(0).
     */
    public int currentPage;
    public int lastPage;
    public View nextButton;
    public View prevButton;
    private List<Object> items;
    private View loading;
    private View linkButton;
    private View linkFailedText;
    private TextView itemText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        nextButton = findViewById(R.id.nextButton);
        prevButton = findViewById(R.id.prevButton);
        loading = findViewById(R.id.loading);
        linkButton = findViewById(R.id.linkButton);
        linkFailedText = findViewById(R.id.linkFailedText);
        itemText = findViewById(R.id.itemText);
        nextButton.setOnClickListener(new ContentNextClickListener(this));
        prevButton.setOnClickListener(new ContentPrevClickListener(this));
        findViewById(R.id.refreshButton).setOnClickListener(new ContentRefreshClickListener(this));
        // Loading starts only after every view is found, because its callbacks reach loading,
        // itemText and the buttons through the static helpers. The "key" extra names the array to
        // read in the downloaded data.
        new ContentAdLoadCallback(
                this, this, getString(R.string.content_url), getIntent().getStringExtra("key")).load();
    }

    /**
     * Resets to page 1. Prev is disabled, and next is enabled only when a second page exists. With
     * one item, lastPage is 1, so both buttons are off.
     */
    public static void showItems(ActivityContent content, List<Object> items) {
        content.items = items;
        content.lastPage = items.size();
        content.currentPage = 1;
        setNavigationEnabled(content, content.prevButton, false);
        setNavigationEnabled(content, content.nextButton, content.lastPage > 1);
        content.showPage(1);
    }

    public static void setLoading(ActivityContent content, boolean on) {
        content.loading.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    public static void onLoadFailed(ActivityContent content) {
        setLoading(content, false);
        content.itemText.setText(R.string.content_failed);
    }

    public static void handleNavigationClick(ActivityContent content) {
        MyApplication.playClick(content);
    }

    public static void setNavigationEnabled(ActivityContent content, View button, boolean enabled) {
        button.setEnabled(enabled);
    }

    public static void handlePageAction(ActivityContent content) {
        // Hides the message that onLinkFailed shows, so a link failure does not stay on screen
        // after the next page action.
        content.linkFailedText.setVisibility(View.GONE);
    }

    /**
     * Shows page n, which is item n - 1: its text, and its link on the link button.
     */
    public void showPage(int n) {
        // The cast assumes every item in the array is a JSON object. optString does not throw when
        // a field is missing.
        JSONObject item = (JSONObject) items.get(n - 1);
        itemText.setText(item.optString("text"));
        // A new listener replaces the previous page's listener, so the link button always acts on
        // the page being shown.
        linkButton.setOnClickListener(new StoreLinkClickListener(
                this, new LinkInfo(item.optString("hasLink"), item.optString("url"))));
    }

    public void onLinkFailed() {
        linkFailedText.setVisibility(View.VISIBLE);
    }
}
