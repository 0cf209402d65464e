/*
 * Shows a report page in a WebView, using a report URL and a project id passed in the launching
 * intent's extras. onCreate injects dependencies, inflates the layout and binds the view, then
 * appends project_id and the device language to the URL. It loads the page with a bearer token
 * from the first account of the app's account type. The WebViewClient shows blocking progress when
 * a page starts; when it finishes, it calls the page's verticalMode script and dismisses the
 * progress.
 */
package co.galnotor.shark.ui.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.authentication.AccountUtils;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.ui.miscellaneous.DirectionLockTouchListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class CustomNotification extends SharkBaseActivity {
    @BindView(R.id.web_view)
    @SuppressWarnings("all")
    protected WebView webView;

    @Inject
    protected AccountManager accountManager2;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentHolder.getActivityComponent().inject(this);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        setupToolbar();
        String url;
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The parameters are joined by plain concatenation starting with an ampersand, with no
        // encoding, so the code expects report_url to already have a query string. For example,
        // base …/report?id=7 with project 12 and an English locale becomes
        // …/report?id=7&project_id=12&language=en.
        url = bundle.getString("report_url");
        String projectId = bundle.getString("project_id");
        url += "&project_id=" + projectId;
        String lang = Locale.getDefault().getLanguage();
        url += "&language=" + lang;
        setTitle(getString(R.string.notification_visit_title_new_report));
        // Form data, history and the cache, including disk files, are cleared so that each opening
        // starts without content from earlier views.
        webView.clearFormData();
        webView.clearHistory();
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.loadUrl("javascript:verticalMode()");
                dismissProgress();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showBlockingProgress(false);
            }
        });
        /////AUTHORIZE//////
        accountManager2 = AccountUtils.getAccountManager(this);
        Account[] accounts = accountManager2.getAccountsByType("co.galnotor.shark.blue");
        // With no account of this type nothing is loaded. When there are several accounts, only
        // the first is used.
        if (accounts.length != 0) {
            // peekAuthToken only reads a cached token; it neither prompts the user nor contacts
            // the authenticator.
            final String authToken = accountManager2.peekAuthToken(accounts[0], "co.galnotor.shark.blue");
            Map<String, String> extraHeaders = new HashMap<String, String>() {
                {
                    put("Authorization", String.format("Bearer %s", authToken));
                }
            };
            webView.loadUrl(url, extraHeaders);
        }
        webView.setOnTouchListener(new DirectionLockTouchListener());
    }

}
