/*
 * Base TextWatcher that runs after every edit, setting or clearing the field's error and then
 * passing the full current text to the subclass's validate. An empty field gets errorText, and a
 * non-empty one has its error cleared. Because validate runs afterwards, it can set its own error
 * on non-empty text without being overwritten.
 */
package co.galnotor.shark.ui.miscellaneous;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ValidatingTextWatcher implements TextWatcher {
	private final TextInputEditText editText;
	private final String errorText;
	private final boolean showErrorWhenEmpty;

	public ValidatingTextWatcher(TextInputEditText editText, String errorText) {
		this.editText = editText;
		this.errorText = errorText;
		showErrorWhenEmpty = true;
	}

	public ValidatingTextWatcher(TextInputEditText editText, String errorText, boolean showErrorWhenEmpty) {
		this.editText = editText;
		this.errorText = errorText;
		this.showErrorWhenEmpty = showErrorWhenEmpty;
	}

	/**
	 * Called after the empty check on every edit; inputText is the whole field text, not just the
	 * changed part.
	 */
	public abstract void validate(TextInputEditText editText, String inputText);

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// do nothing
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// do nothing
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// Reads the field itself rather than the editable argument.
		String inputText = editText.getText().toString();
		if (!TextUtils.isEmpty(inputText)) {
			editText.setError(null);
		} else {
			if (showErrorWhenEmpty) {
				editText.setError(errorText);
			} else {
				// set the error without an error icon
				editText.setError(errorText, null);
			}
		}

		validate(editText, inputText);
	}
}
