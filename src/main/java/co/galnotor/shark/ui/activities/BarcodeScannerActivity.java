/*
 * Shows a full-screen camera barcode scanner for one question and reports the result on the event
 * bus as a sticky BarcodeScannedEvent holding the question id and the code text. The camera runs
 * from onResume to onPause. Pressing back stops it and offers a dialog for typing the code by
 * hand. Both the scan path and the typed path post the event and then finish, so a subscriber that
 * registers after this screen closes still receives the sticky event.
 */
package co.galnotor.shark.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.event.BarcodeScannedEvent;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.helpers.UiUtils;

import com.google.zxing.Result;

import com.afollestad.materialdialogs.MaterialDialog;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import timber.log.Timber;

public class BarcodeScannerActivity extends SharkBaseActivity implements ZXingScannerView.ResultHandler {
  private ZXingScannerView scannerView;
  /**
   * Read from the intent extra; stays 0 when the extra is missing, and becomes -1 if the extra is
   * present but getIntExtra cannot return it as an int.
   */
  private int questionId;
  private Context context;

  @Override public void onCreate(Bundle state) {
    super.onCreate(state);
    ComponentHolder.getActivityComponent().inject(this);
    if (getIntent().hasExtra("questionId")) {
      questionId = getIntent().getIntExtra("questionId", -1);
    }
    else {
      Timber.e("BarcodeScan started with invalid questionId");

      UiUtils.showShortMessage(this, getString(R.string.toast_error_scanner_start_failed));
      // finish() does not leave onCreate, so the scanner view below is still built and onResume
      // and onPause find it non-null.
      finish();
    }

    scannerView = new ZXingScannerView(this);
    scannerView.setAutoFocus(true);
    setContentView(scannerView);
    // Kept so the toast in the dialog's positive-button lambda has a Context.
    context = this;
  }

  @Override protected void onResume() {
    super.onResume();
    scannerView.setResultHandler(this);
    scannerView.startCamera();
  }

  @Override protected void onPause() {
    super.onPause();
    scannerView.stopCamera();
  }

  @Override public void onBackPressed() {
    // The camera stays off while the dialog is open; it restarts on cancel or on empty input.
    scannerView.stopCamera();

    // Let the user type the barcode by hand instead of scanning it
    new MaterialDialog.Builder(this)
        .content(getString(R.string.message_manual_barcode))
        .input(null, null, true, (dialog, input) -> { })
        .positiveText(R.string.button_ok)
        .negativeText(R.string.button_cancel)
        .onPositive((dialog, which) -> {
          String barcode = dialog.getInputEditText().getText().toString().trim();
          // Input is trimmed first, so text made only of spaces counts as empty and leads to the
          // toast and a camera restart, with no event posted.
          if (!TextUtils.isEmpty(barcode)) {
            eventBus.postSticky(new BarcodeScannedEvent(questionId, barcode));
            dialog.dismiss();
            BarcodeScannerActivity.this.finish();
          }
          else {
            UiUtils.showShortToast(context, R.string.message_error_empty_barcode);
            scannerView.startCamera();
          }
        })
        .onNegative((dialog, which) -> super.onBackPressed())
        .cancelListener(dialog -> scannerView.startCamera())
        .build()
        .show();
  }

  @Override public void handleResult(Result rawResult) {
    String barcode = rawResult.getText();
    String barcodeFormat = rawResult.getBarcodeFormat().toString();

    Timber.d(barcode);
    Timber.d(barcodeFormat);

    // The format is only logged; the event carries just the question id and the text.
    eventBus.postSticky(new BarcodeScannedEvent(questionId, barcode));
    finish();
  }
}
