/*
 * Returns an EditText's content without leading or trailing whitespace, or null when the view or
 * its text is null; "  ab c " gives "ab c".
 */
package co.galnotor.shark.helpers;

import android.text.Editable;
import android.widget.EditText;

public class EditTextUtils {
    public static String getTrimmedText(EditText editText) {
        if (editText == null) {
            return null;
        }
        final Editable text = editText.getText();
        if (text == null) {
            return null;
        }
        return text.toString().trim();
    }
}
