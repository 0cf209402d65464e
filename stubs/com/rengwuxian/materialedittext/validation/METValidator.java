// Stand-in for MaterialEditText's validation.METValidator (com.rengwuxian.materialedittext:library),
// which is not served for this build: a validator with an error message, checked by MaterialEditText.validate().
package com.rengwuxian.materialedittext.validation;

public abstract class METValidator {

    protected String errorMessage;

    public METValidator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @param text    the text to check
     * @param isEmpty whether the text is empty
     */
    public abstract boolean isValid(CharSequence text, boolean isEmpty);
}
