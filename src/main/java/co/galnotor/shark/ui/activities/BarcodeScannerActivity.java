package co.galnotor.shark.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import co.galnotor.shark.di.AppComponent;
import co.galnotor.shark.events.BarcodeScannedEvent;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.util.UiMessages;

import com.google.zxing.Result;

import me.a.a.b.a_2;

/**
 * Scans a barcode for one question, posts it with that question id on the event bus, then closes.
 */
public class BarcodeScannerActivity extends BaseActivity implements a_2.a_3 {
  private a_2 scannerView;
  private int questionId;
  private Context context;

  @Override public void onCreate(Bundle state) {
    super.onCreate(state);
    AppComponent.getInstance().inject(this);
    if (getIntent().hasExtra("questionId")) {
      // The -1 default applies only when the extra is present but not an int.
      questionId = getIntent().getIntExtra("questionId", -1);
    }
    else {
      c.a.a_2.e("BarcodeScan started with invalid questionId");

      UiMessages.showErrorToast(this, getString(R.string.toast_error_scanner_start_failed));
      finish();
    }

    scannerView = new a_2(this);
    scannerView.setAutoFocus(true);
    setContentView(scannerView);
    context = this;
  }

  @Override protected void onResume() {
    super.onResume();
    // The handler is set again on every resume, so a scan is delivered only while the activity is
    // in the foreground.
    scannerView.setResultHandler(this);
    scannerView.a();
  }

  @Override protected void onPause() {
    super.onPause();
    scannerView.b();
  }

  @Override public void onBackPressed() {
    scannerView.b();

    // Let the user type the barcode by hand instead of scanning it
    UiMessages.showInputDialog(this, getString(R.string.message_manual_barcode),
        (dialog, which) -> {
          // The input is trimmed, so text made only of spaces counts as empty and is rejected.
          String barcode = dialog.g().getText().toString().trim();
          if (!TextUtils.isEmpty(barcode)) {
            eventBus.e(new BarcodeScannedEvent(questionId, barcode));
            dialog.dismiss();
            BarcodeScannerActivity.this.finish();
          }
          else {
            UiMessages.showErrorMessage(context, R.string.message_error_empty_barcode);
            scannerView.a();
          }
        }, (dialog, which) -> super.onBackPressed());
  }

  /**
   * Posts the same event as manual entry, then finishes without asking for confirmation.
   */
  @Override public void a(Result rawResult) {
    String barcode = rawResult.a();
    String barcodeFormat = rawResult.d().toString();

    c.a.a_2.a(barcode);
    c.a.a_2.a(barcodeFormat);

    eventBus.e(new BarcodeScannedEvent(questionId, barcode));
    finish();
  }
}
