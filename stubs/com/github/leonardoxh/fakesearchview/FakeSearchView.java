// Stand-in for com.github.leonardoxh.fakesearchview.FakeSearchView (com.github.leonardoxh:fake-search-view),
// which is not served for this build: a FrameLayout wrapping one EditText (id wrapped_search) that reports
// every change of its text as a search and the keyboard's search action as a search hint.
package com.github.leonardoxh.fakesearchview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import co.galnotor.shark.blue.R;

public class FakeSearchView extends FrameLayout {

    public interface OnSearchListener {
        void onSearch(FakeSearchView fakeSearchView, CharSequence constraint);

        void onSearchHint(FakeSearchView fakeSearchView, CharSequence constraint);
    }

    private OnSearchListener searchListener;

    public FakeSearchView(Context context) {
        super(context);
        init(context);
    }

    public FakeSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FakeSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FakeSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        EditText editText = new EditText(context);
        editText.setId(R.id.wrapped_search);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (searchListener != null) {
                    searchListener.onSearch(FakeSearchView.this, s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && searchListener != null) {
                searchListener.onSearchHint(FakeSearchView.this, v.getText());
                return true;
            }
            return false;
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSearchListener(OnSearchListener searchListener) {
        this.searchListener = searchListener;
    }
}
