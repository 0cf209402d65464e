/*
 * Shows one answer field for a question and reports each change on the event bus. onViewCreated
 * reads the question, answer and barcode from the arguments, binds the text field and calls
 * bindQuestion. bindQuestion fills in the stored answer and sets the keyboard type, validators and
 * input filters from the question's input type. Every edit reaches afterTextChanged, which posts
 * an AnswerChangedEvent for non-empty valid text and a CountHolder otherwise. Date questions take
 * no typing: a click opens a date picker whose result is written back as text and takes the same
 * path.
 */
package co.galnotor.shark.ui.fragments;

import android.app.DatePickerDialog;
import timber.log.Timber;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.enums.InputType;
import co.galnotor.shark.event.AnswerChangedEvent;
import co.galnotor.shark.event.CountHolder;
import co.galnotor.shark.validation.EmailValidator;
import co.galnotor.shark.validation.InputTypeValidator;
import co.galnotor.shark.validation.LengthValidator;
import co.galnotor.shark.helpers.DateUtils;
import co.galnotor.shark.ui.miscellaneous.MaxValueInputFilter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.RegexpValidator;

import java.text.ParseException;
import java.util.Calendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SingleEntryFragment extends Fragment implements TextWatcher, View.OnClickListener {

    /**
     * Injected in onCreate, so it is set before any text change can post to it.
     */
    @Inject
    protected transient EventBus eventBus;
    /**
     * Set by the view binder in onViewCreated; every other method here that touches it assumes
     * that has run.
     */
    @BindView(R.id.edit_text_choice_entry)
    protected MaterialEditText valueEditText;
    /**
     * Read from the arguments in onViewCreated; onBarcodeScanned compares its id against scans.
     */
    private Question question;
    private Answer answer;
    /**
     * Starts as the "barcode" argument and is replaced by each scan that matches this question.
     */
    private String barcode;

    /**
     * A null barcode leaves the current text alone. Setting text fires afterTextChanged, so a
     * barcode that passes validation is posted as the answer.
     */
    private void showBarcode() {
        if (barcode != null) {
            valueEditText.setText(barcode);
        }
    }

    /**
     * DatePicker months are zero-based like Calendar.MONTH, so they pass straight through; picking
     * 5 March arrives as month 2. The text uses the same dashed format that onClick parses, so
     * reopening the picker starts on the chosen date.
     */
    private void setDateValue(Calendar c, DatePicker datePicker, int year, int month, int day) {
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);

        valueEditText.setText(DateUtils.dashedDateFormat.format(c.getTime()));
    }

    /**
     * Emptying the field makes afterTextChanged drop the answer and post a CountHolder.
     */
    private void clearValue(DialogInterface dialog, int which) {
        if (valueEditText != null) {
            valueEditText.setText("");
        }
    }

    public void bindQuestion(Question question, Answer answer) {

        // The listener is detached while the stored answer is written, so restoring it is not
        // posted as if the user had typed it.
        valueEditText.removeTextChangedListener(this);
        if (answer != null) {
            valueEditText.setText(answer.getValue());
        } else {
            valueEditText.setText(null);
        }
        valueEditText.addTextChangedListener(this);

        switch (InputType.fromType(question.getInputType())) {

            case NUMERIC:
                // signed number
                valueEditText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
                // Numeric, decimal and integer questions share one shape: a validator checks the
                // value against the question's min and max, and a filter built from the max value
                // limits what can be typed.
                valueEditText.addValidator(new InputTypeValidator(getString(R.string.warn_message_invalid_interval_value), question.getMinValue(), question.getMaxValue(), InputType.NUMERIC));
                valueEditText.setFilters(new InputFilter[]{new MaxValueInputFilter(question.getMaxValue(), InputType.NUMERIC)});
                break;

            case TEXT:
                // plain text
                valueEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                // The counter shows the length bounds, the LengthValidator flags text outside
                // them, and the LengthFilter stops typing past the maximum.
                valueEditText.setMinCharacters(question.getMinInputLength());
                valueEditText.setMaxCharacters(question.getMaxInputLength());

                valueEditText.addValidator(new LengthValidator(getString(R.string.warn_message_invalid_interval_length), question.getMinInputLength(), question.getMaxInputLength()));
                valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(question.getMaxInputLength())});
                // The listener is already attached at this point, so a stored barcode is validated
                // and posted like typed text.
                showBarcode();
                break;

            case DECIMAL:
                // signed decimal number
                valueEditText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_SIGNED
                        | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
                valueEditText.addValidator(new InputTypeValidator(getString(R.string.warn_message_invalid_interval_value), question.getMinValue(), question.getMaxValue(), InputType.DECIMAL));
                valueEditText.setFilters(new InputFilter[]{new MaxValueInputFilter(question.getMaxValue(), InputType.DECIMAL)});
                break;

            case INTEGER:
                // signed number
                valueEditText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
                valueEditText.addValidator(new InputTypeValidator(getString(R.string.warn_message_invalid_interval_value), question.getMinValue(), question.getMaxValue(), InputType.INTEGER));
                valueEditText.setFilters(new InputFilter[]{new MaxValueInputFilter(question.getMaxValue(), InputType.INTEGER)});
                break;

            case DATE:

                // Not focusable, so no keyboard opens. The click listener is registered only for
                // dates, so onClick only runs for this case.
                valueEditText.setFocusable(false);
                valueEditText.setOnClickListener(this);
                break;
            case EMAIL:
                valueEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                valueEditText.addValidator(new EmailValidator(getString(R.string.error_message_invalid_email_address)));
                valueEditText.setMaxCharacters(question.getMaxInputLength());
                valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(question.getMaxInputLength())});
                Timber.e("MaxInputLength %d", question.getMaxInputLength());
                break;
            case PHONE:
                valueEditText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
                // Phone fields allow five characters beyond the question's maximum; a maximum of
                // 10 lets 15 be typed and counted.
                valueEditText.setMaxCharacters(question.getMaxInputLength() + 5);
                valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(question.getMaxInputLength() + 5)});
                Timber.e("MaxInputLength %d", question.getMaxInputLength());
                break;

            case CUSTOM:
                valueEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                // With no format set there is no validator, so any text up to the maximum length
                // passes.
                if (!TextUtils.isEmpty(question.getInputFormat())) {
                    valueEditText.addValidator(new RegexpValidator(getString(R.string.error_message_invalid_format), question.getInputFormat()));
                }
                valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(question.getMaxInputLength())});
                break;
            default:
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the view exists, because afterTextChanged needs eventBus.
        ComponentHolder.getFragmentComponent().inject(this);
    }

    @Override
    public void afterTextChanged(Editable s) {

        // validate() runs the validators added in bindQuestion. For a numeric question with bounds
        // 1 to 10, typing 12 fails validation, so the local answer is dropped and a CountHolder is
        // posted for the question id instead of an answer.
        String text = s.toString();
        if (!TextUtils.isEmpty(text) && valueEditText.validate()) {
            eventBus.post(new AnswerChangedEvent(text, question.getId()));
        } else {
            answer = null;
            eventBus.post(new CountHolder(question.getId()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not bound here; binding and setup happen in onViewCreated.
        View view = inflater.inflate(R.layout.card_view_single_entry, container, false);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops edits from posting events once the fragment is paused.
        valueEditText.removeTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        // The calendar starts at now. If the field holds a date in the dashed format it takes that
        // date; otherwise parsing fails, this is logged and the picker opens on today.
        final Calendar c = Calendar.getInstance();

        // The listener captures the same calendar, so setDateValue overwrites only year, month and
        // day and keeps the rest of that calendar.
        DatePickerDialog.OnDateSetListener mDateListener =
                (DatePicker view, int year, int month, int dayOfMonth) -> setDateValue(c, view, year, month, dayOfMonth);

        try {
            String dateString = valueEditText.getText().toString();
            c.setTime(DateUtils.dashedDateFormat.parse(dateString));
        } catch (ParseException e) {
            Timber.e("EditText date format is wrong");
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getActivity(), mDateListener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));

        // The picker is limited to the question's date range, given in milliseconds.
        datePickerDialog.getDatePicker().setMinDate(
                question.getMinInputDate().getTime());
        datePickerDialog.getDatePicker().setMaxDate(
                question.getMaxInputDate().getTime());
        // The negative button empties the field through clearValue instead of only closing the
        // dialog.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.clear), (dialog1, which) -> clearValue(dialog1, which));
        datePickerDialog.show();
    }

    /**
     * Scans for other questions are ignored. A matching scan is stored and written to the field
     * whatever the input type.
     */
    public void onBarcodeScanned(int questionId, String barcode){
        if(question.getId() != questionId){
            return;
        }
        this.barcode = barcode;
        showBarcode();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The question must be in the arguments; answer and barcode may be absent and then stay
        // null.
        final Bundle args = getArguments();
        question = args.getParcelable("question");
        answer = args.getParcelable("answer");
        barcode = args.getString("barcode");
        // Binding must come before any use of valueEditText below.
        ButterKnife.bind(this, view);
        valueEditText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_NORMAL);
        valueEditText.setPrimaryColor(R.color.primary_light);
        // With auto-validate the field shows validator errors while typing, and again when focus
        // is lost.
        valueEditText.setAutoValidate(true);
        valueEditText.setValidateOnFocusLost(true);
        valueEditText.setShowClearButton(true);
        valueEditText.setSingleLineEllipsis(true);
        // Runs last because it needs both the bound view and the question read above.
        bindQuestion(question, answer);

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
