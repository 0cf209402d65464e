package co.galnotor.shark.validation;

import android.text.TextUtils;

import co.galnotor.shark.SharkConfig;

public class ValidationUtils {
    public static boolean isEmpty(CharSequence charSequence) {
        return TextUtils.isEmpty(charSequence);
    }

    /**
     * True only when the text parses as an int below the number of ServerEnvironment values. With
     * 3 values, "2" passes and "3" fails. Any parse error yields false.
     */
    public static boolean isValidEnumIndex(CharSequence s) {
        boolean result = false;
        try {
            int intValue = Integer.parseInt(s.toString());
            if (intValue < SharkConfig.ServerEnvironment.values().length) {
                result = true;
            }

        } catch (Exception ignore) {
        }

        return result;
    }

    /**
     * Empty input is allowed here, so the field may be left blank.
     */
    public static boolean isEmptyOrValidEnumIndex(CharSequence charSequence) {
        if (isEmpty(charSequence)) {
            return true;
        } else {
            return isValidEnumIndex(charSequence);
        }
    }
}
