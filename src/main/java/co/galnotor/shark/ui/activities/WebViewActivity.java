/*
 * Opens the url passed in the intent inside a web view, adding the project id and the device
 * language, and sends the first account's cached token as a bearer Authorization header. Before
 * loading it clears old form data, history and cache, and enables JavaScript and DOM storage. A
 * blocking progress is shown while a page loads, and the page's verticalMode script is called when
 * loading finishes.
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

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.ui.miscellaneous.DirectionLockTouchListener;

import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

public class WebViewActivity extends SharkBaseActivity {
	@BindView(R.id.web_view) protected WebView webView;
	private String url;
	/**
	 * -1 means no project. Bundle.getInt returns 0 for a missing key, so an intent without
	 * projectId still gets project_id=0 appended.
	 */
	private final int defaultProjectId = -1;
	@Inject protected AccountManager accountManager3;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before onCreate reaches accountManager3 below, otherwise that field
		// is still null.
		ComponentHolder.getActivityComponent().inject(this);
		setContentView(R.layout.activity_web_view);

		ButterKnife.bind(this);

		setupToolbar();

		Intent subIntent = getIntent();
		url = subIntent.getStringExtra("url");
		int projectId = subIntent.getExtras().getInt("projectId");

		if (projectId != defaultProjectId) {
			// The added parameters start with '&', so the url extra is expected to carry a query
			// already. For example, page?x=1 with project 7 and language en becomes
			// page?x=1&project_id=7&language=en.
			url += "&project_id=" + projectId + "&language=" + Locale.getDefault().getLanguage();
		}

		this.setTitle(subIntent.getStringExtra("title"));
		webView.clearFormData();
		webView.clearHistory();
		webView.clearCache(true);
		webView.getSettings().setJavaScriptEnabled(true);
		//Enable DomStorage
		webView.getSettings().setDomStorageEnabled(true);

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onLoadResource(WebView view, String url) {
				super.onLoadResource(view, url);

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Relies on the loaded page defining a verticalMode function.
				webView.loadUrl("javascript:verticalMode()");
				dismissProgress();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				showBlockingProgress(false);
			}
		});

		// Nothing is loaded when no account of this type exists, leaving the web view blank.
		final Account[] accounts = accountManager3.getAccountsByType("co.galnotor.shark.blue");

		if (accounts.length != 0) {
			// peekAuthToken returns only a token already cached for the first account and does not
			// prompt or fetch a new one.
			final String token = accountManager3.peekAuthToken(accounts[0], "co.galnotor.shark.blue");

			webView.loadUrl(
					url,
					new HashMap<String, String>() {
						{
							put("Authorization", String.format("Bearer %s", token));
						}
					}
			);
		}

		// Touch events on the web view go through DirectionLockTouchListener.
		webView.setOnTouchListener(new DirectionLockTouchListener());
	}
}
