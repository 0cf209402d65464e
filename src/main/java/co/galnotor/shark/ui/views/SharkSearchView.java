/*
 * A search view whose context-only constructor makes the wrapped_search text field show the soft
 * keyboard on gaining focus and hide it on losing focus. The other constructors only pass through
 * to FakeSearchView, so views inflated from a layout get no such listener.
 */
package co.galnotor.shark.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import co.galnotor.shark.blue.R;

import com.github.leonardoxh.fakesearchview.FakeSearchView;

public class SharkSearchView extends FakeSearchView {
    @SuppressWarnings("unused")
    public SharkSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SharkSearchView(Context context) {
        super(context);

        EditText editText = findViewById(R.id.wrapped_search);
        editText.setOnFocusChangeListener((view, focused) -> {
            if (focused) {
                InputMethodManager imm =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

                // SHOW_FORCED opens the keyboard even without an explicit user request.
                // HIDE_IMPLICIT_ONLY applies when the call closes it instead, since
                // toggleSoftInput flips the current state.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY);
            } else {
                InputMethodManager imm = (InputMethodManager)
                        context.getSystemService(Context.INPUT_METHOD_SERVICE);

                // Uses the text field's own window token.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
    }

    /**
     * Looks the field up on each call rather than caching it.
     */
    public EditText getEditText() {
        return findViewById(R.id.wrapped_search);
    }

    public SharkSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SharkSearchView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }
}
