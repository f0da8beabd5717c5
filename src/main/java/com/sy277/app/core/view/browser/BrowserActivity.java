/*
 * Opens a URL in a WebView with JavaScript and DOM storage on, under a title bar that can be
 * hidden. newInstance packs the URL, the title and whether to show the bar into the intent, and
 * onCreate reads them back. The back key and the back icon differ: the key first walks back
 * through the page history, while the icon always closes the activity.
 */
package com.sy277.app.core.view.browser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.g277.yyb.R;

/**
 * Shows a web page (a web game) in a WebView.
 */
public class BrowserActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_SHOW_TITLE = "show_title";
    public static final String EXTRA_TITLE = "title";

    private WebView webView;

    public static void newInstance(Context context, String url, boolean showTitle, String title, String gameId) {
        Intent intent = new Intent(context, BrowserActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_SHOW_TITLE, showTitle)
                .putExtra(EXTRA_TITLE, title);
        // A non-activity context cannot start an activity without FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        // When the extra is absent the bar is shown, since the default passed is true.
        findViewById(R.id.ll_title_bar).setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_TITLE, true) ? View.VISIBLE : View.GONE);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // Each back press steps one page back until the history is empty, and only then closes the
        // activity.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the activity's views are still in
        // place.
        webView.destroy();
        super.onDestroy();
    }
}
