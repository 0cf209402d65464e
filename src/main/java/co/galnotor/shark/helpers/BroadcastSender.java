/*
 * Turns outcomes elsewhere in the app into broadcasts that receivers can listen for. Every method
 * builds a fresh Intent and sets either Broadcasts.errorAction or Broadcasts.successAction. It
 * puts the matching ErrorType or EventType value under the errorCode or successCode extra, adds
 * store, visit or store-link extras where the method takes them, and sends the intent through
 * context.sendBroadcast. Receivers tell events apart by action, then by code, so methods with
 * different names that send identical payloads cannot be told apart on arrival. No state is kept
 * between calls, and they can be made in any order.
 */
package co.galnotor.shark.helpers;

import android.content.Context;
import android.content.Intent;

import co.galnotor.shark.AppConstants;
import co.galnotor.shark.AppConstants.Broadcasts;

/**
 * Extra keys are repeated as string literals in each method, so a receiver must read exactly the
 * same strings; renaming one here breaks that receiver without any error.
 */
public class BroadcastSender {

    /**
     * Only the version error carries a second extra, AppConstants.playStoreUrl, for the receiver
     * to use.
     */
    public static void sendVersionError(Context context) {
        Intent intent = new Intent();
        intent.setAction(Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.blue.errorCode", Broadcasts.ErrorType.VERSION.getValue());
        intent.putExtra("co.galnotor.shark.blue.playStoreURIString", AppConstants.playStoreUrl);
        context.sendBroadcast(intent);
    }

    /**
     * Sends the LOGIN code, the same payload as sendAuthError.
     */
    public static void sendLoginError(Context context) {
        Intent intent = new Intent();
        intent.setAction(Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.blue.errorCode", Broadcasts.ErrorType.LOGIN.getValue());
        context.sendBroadcast(intent);
    }

    /**
     * Sends the CONNECTION code; sendNetworkError, sendConnectivityError, sendNetworkFailure and
     * sendOfflineError send this same payload.
     */
    public static void sendConnectionError(Context context) {
        Intent intent = new Intent();
        intent.setAction(Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.blue.errorCode", Broadcasts.ErrorType.CONNECTION.getValue());
        context.sendBroadcast(intent);
    }

    public static void sendNetworkError(Context context){
        Intent intent = new Intent();
        intent.setAction(Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.blue.errorCode", Broadcasts.ErrorType.CONNECTION.getValue());
        context.sendBroadcast(intent);
    }

    /**
     * Sends the INITIAL code on the success action, identical to sendStartupSuccess.
     */
    public static void sendInitialSuccess(Context context) {
        Intent intent = new Intent();
        intent.setAction(Broadcasts.successAction);
        intent.putExtra("co.galnotor.shark.blue.successCode", Broadcasts.EventType.INITIAL.getValue());
        context.sendBroadcast(intent);
    }

    /**
     * Also sends INITIAL, not a separate code, so receivers see it as the initial event.
     */
    public static void sendStartupSuccess(Context context) {
        Intent intent = new Intent();
        intent.setAction(Broadcasts.successAction);
        intent.putExtra("co.galnotor.shark.blue.successCode", Broadcasts.EventType.INITIAL.getValue());
        context.sendBroadcast(intent);
    }

    public static void sendAuthError(Context context) {
        Intent intent = new Intent();
        intent.setAction(Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.blue.errorCode", Broadcasts.ErrorType.LOGIN.getValue());
        context.sendBroadcast(intent);
    }

    /**
     * Sends the DATA code with no further extras.
     */
    public static void sendDataError(Context context) {
        Intent intent = new Intent();
        intent.setAction(Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.blue.errorCode", Broadcasts.ErrorType.DATA.getValue());
        context.sendBroadcast(intent);
    }

    public static void sendConnectivityError(Context context) {
        Intent intent = new Intent();
        intent.setAction(Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.blue.errorCode", Broadcasts.ErrorType.CONNECTION.getValue());
        context.sendBroadcast(intent);
    }

    public static void sendNetworkFailure(Context context) {
        Intent intent = new Intent();
        intent.setAction(Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.blue.errorCode", Broadcasts.ErrorType.CONNECTION.getValue());
        context.sendBroadcast(intent);
    }

    /**
     * Sends the PERMISSION code with no further extras.
     */
    public static void sendPermissionError(Context context) {
        Intent intent = new Intent();
        intent.setAction(Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.blue.errorCode", Broadcasts.ErrorType.PERMISSION.getValue());
        context.sendBroadcast(intent);
    }

    /**
     * storeCode is put as given, so a null storeCode reaches the receiver as a null string extra.
     */
    public static void sendStoreError(Context context, String storeCode) {
        Intent intent = new Intent();
        intent.setAction(Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.blue.errorCode", Broadcasts.ErrorType.STORE.getValue());
        intent.putExtra("co.galnotor.shark.blue.storeCode", storeCode);
        context.sendBroadcast(intent);
    }

    /**
     * Uses the same storeCode key as sendStoreError; only the DEEPLINK code distinguishes the two.
     */
    public static void sendDeeplinkError(Context context, String storeCode) {
        Intent intent = new Intent();
        intent.setAction(Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.blue.errorCode", Broadcasts.ErrorType.DEEPLINK.getValue());
        intent.putExtra("co.galnotor.shark.blue.storeCode", storeCode);
        context.sendBroadcast(intent);
    }

    /**
     * Upload and visit successes both carry storeCode and visitId under identical keys and differ
     * only in the UPLOAD or VISIT code.
     */
    public static void sendUploadSuccess(Context context, String storeCode, String visitId) {
        Intent intent = new Intent();
        intent.setAction(Broadcasts.successAction);
        intent.putExtra("co.galnotor.shark.blue.successCode", Broadcasts.EventType.UPLOAD.getValue());
        intent.putExtra("co.galnotor.shark.blue.storeCode", storeCode);
        intent.putExtra("co.galnotor.shark.blue.visitId", visitId);
        context.sendBroadcast(intent);
    }

    public static void sendOfflineError(Context context) {
        Intent intent = new Intent();
        intent.setAction(Broadcasts.errorAction);
        intent.putExtra("co.galnotor.shark.blue.errorCode", Broadcasts.ErrorType.CONNECTION.getValue());
        context.sendBroadcast(intent);
    }

    public static void sendVisitSuccess(Context context, String storeCode, String visitID) {
        Intent intent = new Intent();
        intent.setAction(Broadcasts.successAction);
        intent.putExtra("co.galnotor.shark.blue.successCode", Broadcasts.EventType.VISIT.getValue());
        intent.putExtra("co.galnotor.shark.blue.storeCode", storeCode);
        intent.putExtra("co.galnotor.shark.blue.visitId", visitID);
        context.sendBroadcast(intent);

    }
}
