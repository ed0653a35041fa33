/*
 * Loads the fixed policy URL into the layout's WebView when the screen is created.
 */
package lanlaro.diwaliphotoframe.Splashexit5.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import lanlaro.diwaliphotoframe.R;

/** Shows the privacy policy page. */
public class WebActivity extends AppCompatActivity {

    public static final String POLICY_URL = "http://apps-host.example/appserver/privacy_policy.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = findViewById(R.id.webview);
        // Giving the WebView a WebViewClient keeps links it follows inside the view rather than
        // handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(POLICY_URL);
    }
}
