// Stand-in for material-dialogs 0.9 (com.afollestad.materialdialogs.MaterialDialog and its Builder and
// callbacks): only the members the app calls, built on the platform AlertDialog. The title, content,
// icon, an input field or a list of items, and a positive and a negative button; a button or an item
// closes the dialog after telling its callback.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Built on the platform AlertDialog, so its title, message and buttons are AlertDialog's own
 * views; the material-dialogs MaterialDialog instead extends a plain Dialog and lays these out
 * itself.
 */
public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    protected final Builder builder;
    private EditText input;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;

        if (builder.title != null) {
            setTitle(styledTitle(builder));
        }
        if (builder.content != null) {
            setMessage(builder.content);
        }
        if (builder.iconRes != 0) {
            setIcon(builder.iconRes);
        }
        setCancelable(builder.cancelable);
        setOnCancelListener(builder.cancelListener);

        if (builder.inputCallback != null) {
            input = new EditText(builder.context);
            input.setHint(builder.inputHint);
            input.setText(builder.inputPrefill);
            setView(input);
        } else if (builder.items != null) {
            setView(createListView(builder));
        }

        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText,
                    (dialog, which) -> onButtonClicked(DialogAction.POSITIVE));
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText,
                    (dialog, which) -> onButtonClicked(DialogAction.NEGATIVE));
        }
    }

    public final Builder getBuilder() {
        return builder;
    }

    public final EditText getInputEditText() {
        return input;
    }

    @Override
    protected void onStart() {
        super.onStart();

        TextView message = findViewById(android.R.id.message);
        if (message != null) {
            if (builder.contentGravity != null) {
                message.setGravity(builder.contentGravity.getGravityInt());
            }
            if (builder.contentLineSpacingMultiplier != 1f) {
                message.setLineSpacing(0f, builder.contentLineSpacingMultiplier);
            }
        }

        Button positive = getButton(BUTTON_POSITIVE);
        if (positive != null && builder.positiveColor != null) {
            positive.setTextColor(builder.positiveColor);
        }
        Button negative = getButton(BUTTON_NEGATIVE);
        if (negative != null && builder.negativeColor != null) {
            negative.setTextColor(builder.negativeColor);
        }

        if (input != null && positive != null && !builder.inputAllowEmpty) {
            positive.setEnabled(input.length() > 0);
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    positive.setEnabled(s.length() > 0);
                }
            });
        }
    }

    // The callbacks are read from the builder at click time, so one set after build() still counts.
    private void onButtonClicked(DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            if (builder.onPositiveCallback != null) {
                builder.onPositiveCallback.onClick(this, which);
            }
            if (builder.inputCallback != null && input != null) {
                builder.inputCallback.onInput(this, input.getText());
            }
        } else if (which == DialogAction.NEGATIVE && builder.onNegativeCallback != null) {
            builder.onNegativeCallback.onClick(this, which);
        }
    }

    private ListView createListView(Builder builder) {
        ListView listView = new ListView(builder.context);
        listView.setAdapter(new ArrayAdapter<CharSequence>(builder.context,
                android.R.layout.simple_list_item_1, builder.items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (builder.itemIds != null && position < builder.itemIds.length) {
                    view.setId(builder.itemIds[position]);
                }
                return view;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (builder.listCallback != null) {
                builder.listCallback.onSelection(this, view, position, builder.items.get(position));
            }
        });
        return listView;
    }

    private static CharSequence styledTitle(Builder builder) {
        SpannableString title = new SpannableString(builder.title);
        if (builder.titleColor != null) {
            title.setSpan(new ForegroundColorSpan(builder.titleColor), 0, title.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (builder.titleGravity == GravityEnum.CENTER) {
            title.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, title.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else if (builder.titleGravity == GravityEnum.END) {
            title.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), 0, title.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return title;
    }

    public static class Builder {

        protected final Context context;
        CharSequence title;
        Integer titleColor;
        GravityEnum titleGravity;
        CharSequence content;
        GravityEnum contentGravity;
        float contentLineSpacingMultiplier = 1f;
        CharSequence positiveText;
        CharSequence negativeText;
        Integer positiveColor;
        Integer negativeColor;
        SingleButtonCallback onPositiveCallback;
        SingleButtonCallback onNegativeCallback;
        boolean cancelable = true;
        DialogInterface.OnCancelListener cancelListener;
        int iconRes;
        List<CharSequence> items;
        int[] itemIds;
        ListCallback listCallback;
        CharSequence inputHint;
        CharSequence inputPrefill;
        boolean inputAllowEmpty;
        InputCallback inputCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public final Context getContext() {
            return context;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder titleGravity(GravityEnum gravity) {
            this.titleGravity = gravity;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder contentGravity(GravityEnum gravity) {
            this.contentGravity = gravity;
            return this;
        }

        public Builder contentLineSpacing(float multiplier) {
            this.contentLineSpacingMultiplier = multiplier;
            return this;
        }

        public Builder positiveText(int positiveRes) {
            return positiveText(context.getText(positiveRes));
        }

        public Builder positiveText(CharSequence message) {
            this.positiveText = message;
            return this;
        }

        public Builder negativeText(int negativeRes) {
            return negativeText(context.getText(negativeRes));
        }

        public Builder negativeText(CharSequence message) {
            this.negativeText = message;
            return this;
        }

        public Builder positiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            this.negativeColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegativeCallback = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder cancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder iconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder items(Collection collection) {
            List<CharSequence> list = new ArrayList<>(collection.size());
            for (Object item : collection) {
                list.add(item.toString());
            }
            this.items = list;
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = new ArrayList<>(Arrays.asList(items));
            return this;
        }

        public Builder itemsIds(int[] idsArray) {
            this.itemIds = idsArray;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput,
                InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmptyInput;
            this.inputCallback = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
