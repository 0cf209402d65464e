/*
 * Shows a report in the WebViewActivity base and, when launched with a shareUrl extra, offers a
 * share action that sends that URL as plain text through the system chooser. onCreate reads the
 * extras, onCreateOptionsMenu finds the share item and reveals it only if a URL was given, and
 * onResume and onPause log the report as opened and closed, as an image set or a visit depending
 * on isImageSetId.
 */
package co.galnotor.shark.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import co.galnotor.shark.blue.R;

/**
 * Activity used to view reports.
 *
 */

public class ReportActivity extends WebViewActivity {
    private boolean isImageSetId;
    private MenuItem shareMenuItem;
    private String visitOrImagesetId;
    private String shareUrl;

    /**
     * Never hides the item, so its state without a URL is whatever the menu resource gives it.
     */
    private void updateShareMenuItem() {
        if (shareUrl != null) {
            shareMenuItem.setVisible(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without shareUrl none of the three extras are read, so visitOrImagesetId stays null and
        // isImageSetId false; analytics then logs a visit report with a null ID.
        if (getIntent().hasExtra("shareUrl")) {
            shareUrl = getIntent().getStringExtra("shareUrl");
            visitOrImagesetId = getIntent().getStringExtra("visitOrImagesetId");
            isImageSetId = getIntent().getBooleanExtra("isImageSetId", false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_report, menu);
        shareMenuItem = menu.findItem(R.id.action_view_share_url);
        updateShareMenuItem();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.action_view_share_url) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, null));
            // Both branches return the base class's result, so the share action does not itself
            // consume the event.
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isImageSetId) {
            firebaseAnalyticsHelper.logImagesetReportClosed(visitOrImagesetId);
        } else {
            firebaseAnalyticsHelper.logVisitReportClosed(visitOrImagesetId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isImageSetId) {
            firebaseAnalyticsHelper.logImagesetReportOpened(visitOrImagesetId);
        } else {
            firebaseAnalyticsHelper.logVisitReportOpened(visitOrImagesetId);
        }
    }
}
