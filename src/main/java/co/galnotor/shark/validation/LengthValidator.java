/*
 * Accepts text whose length lies between minLength and maxLength inclusive, and formats both
 * bounds into the error message.
 */
package co.galnotor.shark.validation;

import com.rengwuxian.materialedittext.validation.METValidator;

public final class LengthValidator extends METValidator {

    private final int minLength;
    private final int maxLength;

    public LengthValidator(String s, int minLength, int maxLength) {
        super(s);
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    @Override
    public String getErrorMessage() {
        return String.format(super.getErrorMessage(), minLength, maxLength);
    }

    @Override
    public boolean isValid(CharSequence charSequence, boolean b) {
        // With bounds 3 and 8, a 3- or 8-character entry passes and a 9-character one fails.
        return charSequence.length() >= minLength && charSequence.length() <= maxLength;
    }
}
