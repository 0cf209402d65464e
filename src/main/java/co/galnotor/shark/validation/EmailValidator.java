/*
 * Validates a field as an email address using Android's email pattern, which must match the whole
 * text; the boolean argument is ignored.
 */
package co.galnotor.shark.validation;

import android.util.Patterns;

import com.rengwuxian.materialedittext.validation.METValidator;

public class EmailValidator extends METValidator {

    public EmailValidator(String s) {
        super(s);
    }

    @Override
    public boolean isValid(CharSequence charSequence, boolean b) {
        return Patterns.EMAIL_ADDRESS.matcher(charSequence).matches();
    }

}
