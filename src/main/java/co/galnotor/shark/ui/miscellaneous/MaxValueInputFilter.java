/*
 * Input filter that rejects an edit when the resulting text parses to a number above maxValue.
 * filter rebuilds the text the field would hold and chooses integer or decimal parsing from
 * inputType. It returns null to keep the edit or an empty string to drop the inserted characters.
 */
package co.galnotor.shark.ui.miscellaneous;

import android.text.InputFilter;
import android.text.Spanned;

import co.galnotor.shark.domain.enums.InputType;

public class MaxValueInputFilter implements InputFilter {
	private final int maxValue;
	private final InputType inputType;

	public MaxValueInputFilter(int maxValue, InputType inputType) {
		this.maxValue = maxValue;
		this.inputType = inputType;
	}

	private boolean isDecimalWithinLimit(String input) {
		double d = Double.parseDouble(input);
		return d <= maxValue;
	}

	private boolean isIntegerWithinLimit(String input) {
		int i = Integer.parseInt(input);
		return i <= maxValue;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		boolean allow;
		// Dest with the replaced range cut out, then source spliced in at dstart: dest "45",
		// dstart 1, dend 1, source "0" gives "405", which a maxValue of 100 rejects.
		String newVal = dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length());
		newVal = newVal.substring(0, dstart) + source.toString() + newVal.substring(dstart, newVal.length());
		try {
			switch (inputType) {
				case NUMERIC:
					allow = isIntegerWithinLimit(newVal);
					break;
				case DECIMAL:
					allow = isDecimalWithinLimit(newVal);
					break;
				case INTEGER:
					allow = isIntegerWithinLimit(newVal);
					break;
				default:
					allow = false;
			}
		} catch (NumberFormatException nfe) {
			// Text that does not parse, such as an empty field or a lone "-", is accepted, so the
			// field can be cleared.
			allow = true;
		}

		return allow ? null : "";
	}
}
