// Stand-in for com.rengwuxian.materialedittext.MaterialEditText (com.rengwuxian.materialedittext:library),
// which needs support-library versions not served for this build: an androidx AppCompatEditText that keeps
// a list of METValidators, validates on demand, on every change (auto-validate) or when focus is lost, and
// shows the first failing validator's message as the field's error.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.rengwuxian.materialedittext.validation.METValidator;

import java.util.ArrayList;
import java.util.List;

public class MaterialEditText extends AppCompatEditText {

    public static final int FLOATING_LABEL_NONE = 0;
    public static final int FLOATING_LABEL_NORMAL = 1;
    public static final int FLOATING_LABEL_HIGHLIGHT = 2;

    private final List<METValidator> validators = new ArrayList<>();
    private int floatingLabel = FLOATING_LABEL_NONE;
    private int primaryColor;
    private boolean autoValidate;
    private boolean validateOnFocusLost;
    private boolean showClearButton;
    private int minCharacters;
    private int maxCharacters;

    public MaterialEditText(Context context) {
        super(context);
        init();
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (autoValidate) {
                    validate();
                }
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused && validateOnFocusLost) {
            validate();
        }
    }

    public MaterialEditText addValidator(METValidator validator) {
        validators.add(validator);
        return this;
    }

    public void clearValidators() {
        validators.clear();
    }

    /**
     * Runs every validator on the current text; the first that fails sets its message as the error.
     *
     * @return true when all validators pass (or there are none)
     */
    public boolean validate() {
        if (validators.isEmpty()) {
            return true;
        }
        CharSequence text = getText() == null ? "" : getText();
        boolean isEmpty = text.length() == 0;
        for (METValidator validator : validators) {
            if (!validator.isValid(text, isEmpty)) {
                setError(validator.getErrorMessage());
                return false;
            }
        }
        setError(null);
        return true;
    }

    public void setFloatingLabel(int mode) {
        floatingLabel = mode;
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public void setAutoValidate(boolean autoValidate) {
        this.autoValidate = autoValidate;
    }

    public void setValidateOnFocusLost(boolean validate) {
        validateOnFocusLost = validate;
    }

    public void setShowClearButton(boolean show) {
        showClearButton = show;
    }

    public void setSingleLineEllipsis(boolean singleLineEllipsis) {
        setEllipsize(singleLineEllipsis ? TextUtils.TruncateAt.END : null);
    }

    public void setMinCharacters(int min) {
        minCharacters = min;
    }

    public void setMaxCharacters(int max) {
        maxCharacters = max;
    }
}
