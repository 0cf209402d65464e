/*
 * Sends diagnostic lines to Crashlytics and appends the same lines to a per-user text file under
 * the app's files/logs directory. Most public log methods build a message, often with
 * MessageFormat, and pass it to sendLogMessage, which logs to Crashlytics and then calls
 * writeEntry; logException instead records the throwable and writes its message. writeEntry gets
 * the file from prepareLogFile, which resolves it through getLogFile and recreates it when its
 * first line is over ten days old. File work runs on the calling thread, and IO failures are
 * logged, not thrown.
 */
package co.galnotor.shark.helpers;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.authentication.AccountUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;

public class SharkLogger {

    private final Context context;

    /**
     * Null when built with the one-argument constructor, in which case file lines carry no visit
     * id.
     */
    private String visitId;

    private boolean isOutdated(File file) {
        boolean isOutdated = false;
        try (FileReader fileReader = new FileReader(file);
             BufferedReader bufferedReader = new BufferedReader(fileReader)) {
            // The first line must start with a logTimestampFormat stamp, as writeEntry writes it;
            // an empty file, a short line or an unparsable stamp throws inside the try and leaves
            // the result false, so the file is kept.
            Date date = DateUtils.parseDate(bufferedReader.readLine().substring(0, 21), DateUtils.logTimestampFormat); // 21 length of timestamp
            Timber.d("date : %s", date);
            // Ten days is 864,000,000 ms; a file whose first stamp plus that span lies before now
            // is treated as outdated.
            long expiryDate = date.getTime() + 10 * 24 * 60 * 60 * 1000L; // 10 days after

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(expiryDate);
            isOutdated = new Date().after(calendar.getTime());
            bufferedReader.close();
        } catch (Exception e) {
            Timber.e(e);
        }
        Timber.d("isOutDated : %s", isOutdated);
        return isOutdated;
    }

    public SharkLogger(Context context) {
        this.context = context;
    }

    public SharkLogger(Context context, String visitId) {
        this.context = context;
        this.visitId = visitId;
    }

    private void writeToLogFile(String message) {
        writeEntry(message);
    }

    private File prepareLogFile() throws IOException {
        File logFile = getLogFile();
        if (logFile.exists()) {
            // Only the first line is checked, so a file is replaced once its oldest entry passes
            // ten days, dropping every newer entry with it.
            if (isOutdated(logFile)) {
                if (logFile.delete()) {
                    Timber.d("File deleted");
                }
                logFile.createNewFile();
            }
        } else {
            logFile.createNewFile();
        }

        return logFile;
    }

    private void sendLogMessage(String message) {
        FirebaseCrashlytics.getInstance().log(message);
        writeToLogFile(message);
    }

    /**
     * A null exception message is appended as the text null.
     */
    private void recordException(Throwable throwable) {
        Timber.e(throwable);
        FirebaseCrashlytics.getInstance().recordException(throwable);
        writeToLogFile(throwable.getMessage());
    }

    private void migrateFile(File oldFile, File newFile) {
        try {
            File directory = oldFile.getParentFile();
            if (directory.exists()) {
                if (oldFile.exists()) {
                    // The rename result is ignored; a failed rename leaves the old file in place.
                    oldFile.renameTo(newFile);
                }
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    private void logFormatted(String template, String className, String methodName, String status) {
        // Arguments map to {0} class, {1} method and {2} status, so templates can place them in
        // any order. MessageFormat treats single quotes as escapes, so a template needing a
        // literal one must double it.
        String message = MessageFormat.format(template, className, methodName, status);
        sendLogMessage(message);
    }

    private void logWithStatus(String template, String taskType, String id, int code, String response) {
        // code is passed as a number, so MessageFormat applies the locale's number format, e.g.
        // 1234 prints as 1,234 in an English locale; {4} reports power save mode.
        String message = MessageFormat.format(template,
                taskType,
                id,
                code,
                response,
                AppInfo.isPowerSaveMode(context)
        );
        sendLogMessage(message);
    }

    private void writeEntry(String logMessage) {
        try {
            File file = prepareLogFile();
            try (FileWriter fileWriter = new FileWriter(file, true)) {
                // The stamp must lead the line because isOutdated later parses the first 21
                // characters of the first line.
                String dateTimeString = DateUtils.format(new Date(), DateUtils.logTimestampFormat);
                if (visitId != null) {
                    // Example line: stamp - visit id: 42 - message, followed by a newline.
                    fileWriter.append(dateTimeString + " - visit id: " + visitId + " - " + logMessage);
                } else {
                    fileWriter.append(dateTimeString + " - " + logMessage);
                }
                fileWriter.append("\n");
                fileWriter.close();
            }
            Timber.d("Record Log : %s", logMessage);
        } catch (IOException e) {
            Timber.e("Couldn't open file ");
        }
    }

    public File getLogFile() {
        File fileDirectoryRoot = context.getFilesDir();
        File logDirectoryPath = new File(fileDirectoryRoot, "logs");
        // mkdirs runs before listFiles so the directory exists; listFiles can still give null,
        // which the check below handles.
        logDirectoryPath.mkdirs();

        File[] list = logDirectoryPath.listFiles();
        String logFileName = getLogFileName();
        if (logDirectoryPath.isDirectory() && list != null && list.length != 0) {
            for (File file : list) {
                File oldFile = new File(file.getPath());
                // Every file found in logs is renamed to the current name, so a file written under
                // another username or the default name is taken over by the current user.
                File newFile = new File(file.getParent() + logFileName);
                migrateFile(oldFile, newFile);
            }
        }
        return new File(logDirectoryPath, logFileName);
    }

    public String getLogFileName() {
        AccountManager accountManager = AccountUtils.getAccountManager(context);
        Account[] accounts = AccountUtils.getAccounts(accountManager);

        // The name begins with a slash because getLogFile appends it to a parent path string; the
        // first account's username, when set, prefixes it.
        String logFileSuffix = "sharkLog.txt";

        if (accounts != null && accounts.length != 0) {
            String username = accountManager.getUserData(accounts[0], "co.galnotor.shark.blue.username");
            if (username != null) {
                return ("/" + username + "_" + logFileSuffix);
            }
        }
        return "/" + logFileSuffix;
    }

    public void logMessage(String message) {
        sendLogMessage(message);
    }

    public void logException(Throwable ex) {
        recordException(ex);
    }

    public void logDeviceStatus() {
        // Nine values fill {0} to {8}; the app version is written as a fixed string rather than
        // read at runtime.
        String message = MessageFormat.format(
                "DEVICE STATUS wifi: {0} - mobile: {1} - power safe mode: {2} - battery level: {3} - android version: {4} - shark version: {5} - fast connection: {6} - connection type: {7} - brand and model: {8}",
                NetworkChecker.isWifiConnected(context),
                NetworkChecker.isMobileConnected(context),
                AppInfo.isPowerSaveMode(context),
                AppInfo.getBatteryLevel(context),
                AppInfo.getAndroidVersion(),
                "996",
                NetworkChecker.isFastConnection(context),
                NetworkChecker.getConnectionType(context),
                DeviceInfo.getDeviceModel()
        );
        sendLogMessage(message);
    }

    public void logEntered(String className, String methodName, String params) {
        logFormatted("ENTERED \"{1}\" method in \"{0}\" class with argument(s) - {2}", className, methodName, params);
    }

    public void logError(String className, String methodName, String errorMessage) {
        logFormatted("ERROR \"{1}\" method in \"{0}\" class - {2}", className, methodName, errorMessage);
    }

    public void logClicked(String className, String methodName, String elementName) {
        logFormatted("CLICKED \"{2}\" - \"{1}\" method in \"{0}\" class", className, methodName, elementName);
    }

    public void logCreated(String className, String methodName, String argument) {
        logFormatted("CREATED \"{2}\" - \"{1}\" method in \"{0}\" class", className, methodName, argument);
    }

    public void logUploadError(String taskType, String id, int code, String response) {
        // Upload failures and successes share logWithStatus and differ only in the template's
        // leading word.
        logWithStatus("ERROR cannot uploaded \"{0}\" job for id: {1} - statusCode: {2} - response: {3} - power safe mode: {4}", taskType, id, code, response);
    }

    public void logJobStarted(String taskType, String id) {
        // Captures network, power, battery and version state at the moment the job starts, in
        // placeholders {0} to {9}.
        String message = MessageFormat.format(
                "STARTED \"{0}\" job for id: {1} - wifi: {2} - mobile: {3} - power safe mode: {4} - battery level: {5} - android version: {6} - shark version: {7} - fast connection: {8} - connection type: {9}",
                taskType,
                id,
                NetworkChecker.isWifiConnected(context),
                NetworkChecker.isMobileConnected(context),
                AppInfo.isPowerSaveMode(context),
                AppInfo.getBatteryLevel(context),
                AppInfo.getAndroidVersion(),
                "996",
                NetworkChecker.isFastConnection(context),
                NetworkChecker.getConnectionType(context)
        );
        sendLogMessage(message);
    }

    public void logUploadSucceeded(String taskType, String id, int code, String response) {
        logWithStatus("SUCCEED \"{0}\" job for id: {1} - statusCode: {2} - response: {3} - power safe mode: {4}", taskType, id, code, response);
    }

}
