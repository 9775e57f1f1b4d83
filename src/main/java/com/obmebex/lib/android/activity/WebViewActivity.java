/*
 * Shows a web page under a title bar with a back button. onCreate reads the title and URL from the
 * intent extras named by EXTRA_TITLE and EXTRA_URL. It puts the title in the header and loads the
 * URL into the WebView.
 */
package com.obmebex.lib.android.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmebex.androidutil.R;
import com.obmebex.babyutil.app.BaseActivity;

public class WebViewActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    private ImageView backButton;
    private TextView titleView;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        backButton = (ImageView) findViewById(R.id.btn_back);
        titleView = (TextView) findViewById(R.id.title_protocol);
        webView = (WebView) findViewById(R.id.protocol_webview);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String url = getIntent().getStringExtra(EXTRA_URL);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the header button through onBackPressed so it behaves like the system
                // back key.
                onBackPressed();
            }
        });

        titleView.setText(title);
        webView.loadUrl(url);
    }
}
