/*
 * Holds app-wide constants: the store link, the permissions the app needs, the shared-preferences
 * file key, and the broadcast action names with the event and error types they carry. Each enum
 * constant maps to a fixed string that its getValue returns.
 */
package co.galnotor.shark;

import android.Manifest;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Where all constant values will be here. Broadcast action names, etc.
 */

public final class AppConstants {
    public static final String playStoreUrl = "market://details?id=" + "co.galnotor.shark.blue";

    /**
     * This list is neither final nor read-only, so a change made through it is seen by every later
     * reader in the process.
     */
    public static ArrayList<String> requiredPermissions = new ArrayList<>(Arrays.asList(
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.SET_ALARM,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,
            Manifest.permission.READ_PHONE_STATE
    ));

    public static final class Preferences {
        public static final String preferenceFileKey = "co.galnotor.shark.blue" + ".PREFERENCE_FILE_KEY";
    }

    public static final class Broadcasts {
        /**
         * Both action names are concatenations of literals, which makes them compile-time
         * constants.
         */
        public static final String successAction = "co.galnotor.shark.blue" + ".broadcast.SUCCESS";
        public static final String errorAction = "co.galnotor.shark.blue" + ".broadcast.ERROR";

        public enum EventType {
            UPLOAD("upload"),
            VISIT("visit"),
            INITIAL("initial");
            private final String value;

            EventType(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }

        public enum ErrorType {
            VERSION("version"),
            LOGIN("login"),
            DATA("data"),
            CONNECTION("connection"),
            STORE("store"),
            PERMISSION("permission"),
            /**
             * The only constant whose string is not just its own name in lowercase.
             */
            DEEPLINK("deeplinkError");
            private final String value;

            ErrorType(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
