/*
 * Checks that a field's text parses as a number of the configured input type and lies within
 * minValue and maxValue, and fills those bounds into the error message.
 */
package co.galnotor.shark.validation;

import android.text.TextUtils;

import com.rengwuxian.materialedittext.validation.METValidator;

import co.galnotor.shark.domain.enums.InputType;
import co.galnotor.shark.helpers.NumberUtils;

public final class InputTypeValidator extends METValidator {

    private final int minValue;
    private final int maxValue;
    private final InputType inputType;

    public InputTypeValidator(String s, int minValue, int maxValue, InputType inputType) {
        super(s);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.inputType = inputType;
    }

    @Override
    public String getErrorMessage() {
        // The base message serves as a format pattern whose first two placeholders receive
        // minValue then maxValue, for example 1 and 10.
        return String.format(super.getErrorMessage(), minValue, maxValue);
    }

    @Override
    public boolean isValid(CharSequence charSequence, boolean b) {
        try {
            if (TextUtils.isEmpty(charSequence)) {
                return false;
            }
            // NUMERIC and INTEGER share the integer check, DECIMAL uses the double check, and any
            // other input type falls through to false.
            switch (inputType) {
                case NUMERIC:
                    return NumberUtils.isIntInRange(charSequence, minValue, maxValue);
                case DECIMAL:
                    return NumberUtils.isDoubleInRange(charSequence, minValue, maxValue);
                case INTEGER:
                    return NumberUtils.isIntInRange(charSequence, minValue, maxValue);
            }
            return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
