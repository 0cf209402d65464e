package co.galnotor.shark.helpers;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import timber.log.Timber;

import java.io.File;

public class LogShare {

    /**
     * Helper method to check if the log file can be send
     * result is stored in AccountManager
     *
     * @param accountManager account manager
     * @param account account
     * @return boolean
     */
    public static boolean isLogSendingAllowed(AccountManager accountManager, Account account) {
        // Only the stored text "true", in any letter case, allows sending; a missing entry parses
        // to false, so no account data means no log sharing.
        Boolean result = Boolean.valueOf(accountManager.getUserData(account, "co.galnotor.shark.blue.canSendLog"));
        return result != null && result;
    }

    /**
     * Share the log file to mail(or other apps)
     *
     * @param activity current activity
     * @param sharkLog the log logger
     */
    public static void shareLogFile(final AppCompatActivity activity, final SharkLogger sharkLog) {
        File logFile = sharkLog.getLogFile();
        Timber.d("Log file getPath: %s", logFile.getPath());
        // If the log file was never written, nothing is shared and the call returns without
        // telling the user.
        if (!logFile.exists()) {
            Timber.d("SharkLog file is not exist");
            return;
        }
        Uri uri;
        try {
            // The authority must match a FileProvider declared by the app, and the file must lie
            // under one of its configured paths, or this throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(activity, "co.galnotor.shark.blue.fileprovider", logFile);
        } catch (IllegalArgumentException e) {
            Timber.e("The selected file can't be shared: %s", e.toString());
            return;
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Shark Log");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("text/html");
        // A chooser is shown so the user picks the receiving app each time.
        activity.startActivity(Intent.createChooser(intent, "Select App"));
    }
}
