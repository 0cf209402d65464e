/*
 * Renders one entry choice of a questionnaire and turns each edit into stored values and events.
 * bindChoiceContent configures the edit text from the section's input type (keyboard, length
 * limits, validators, filters). It also looks up an answer hint for the store of the first
 * unsealed visit and, for a stock choice with a hint, records the hinted stock as the old stock.
 * afterTextChanged writes purchase, stock or new product name through ActivityDao and posts an
 * AnswerChoice, or posts a ChoiceIndexHolder when the text is empty or invalid. Exclusive choices
 * hide the edit text and are answered by a row click; date sections open a picker bounded by the
 * section's dates.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.AnswerHint;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.InputType;
import co.galnotor.shark.domain.enums.QuestionType;
import co.galnotor.shark.event.AnswerChoice;
import co.galnotor.shark.event.ChoiceIndexHolder;
import co.galnotor.shark.event.ShowHintEvent;
import co.galnotor.shark.validation.EmailValidator;
import co.galnotor.shark.validation.InputTypeValidator;
import co.galnotor.shark.validation.LengthValidator;
import co.galnotor.shark.helpers.DateUtils;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.ui.miscellaneous.MaxValueInputFilter;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.text.ParseException;
import java.util.Calendar;

import timber.log.Timber;

public class EntryViewHolder extends BaseChoiceViewHolder implements TextWatcher, View.OnClickListener {

  @BindView(R.id.edit_text_choice_entry)
  protected MaterialEditText valueEditText;

  @BindView(R.id.layout_entry_card)
  protected ViewGroup itemTableLayout;

  @BindView(R.id.text_view_label_text)
  protected TextView labelText;

  private final Context context;
  /**
   * Supplies the SKU choice used for the hint lookup and the id under which purchase, stock, old
   * stock and new product title are stored.
   */
  private Activity activity;
  /**
   * Set in bindChoiceContent and read by the text watcher and click handler, so both rely on a
   * bind having run.
   */
  private Choice selectedChoice;
  private int stock;
  /**
   * Hint of the activity's SKU choice, not of this row's choice; it is null when the activity has
   * no SKU choice.
   */
  private AnswerHint hint;
  private Section section;

  public EntryViewHolder(View itemView, Activity activity) {
    super(itemView);
    context = itemView.getContext();
    this.activity=activity;
    // The whole row takes clicks, which is how exclusive choices are answered and how other rows
    // bring up the keyboard.
    itemView.setOnClickListener(this);
    valueEditText.setPrimaryColor(R.color.primary_light);
    // Auto-validation and validation on focus loss let the validators added in bindChoiceContent
    // run as the user types or leaves the field.
    valueEditText.setAutoValidate(true);
    valueEditText.setValidateOnFocusLost(true);
    valueEditText.setShowClearButton(true);
    valueEditText.setSingleLineEllipsis(true);

  }

  private AnswerHint findHint(Choice selectedChoice) {
    if (selectedChoice==null)
      return null;
    // Expects an open visit: the store code comes from the first unsealed visit, and together with
    // the choice key it selects the hint.
    final String storeCode = visitDao.getFirstUnSealedVisit().getStore().getCode();
    String idKey = selectedChoice.getKey();
    return answerHintDao.getHint(storeCode,idKey);
  }

  private boolean isStockChoice(Choice selectedChoice) {
    // Each kind of choice is recognised by a fixed description string, and a null description
    // matches none of them.
    return selectedChoice.getDescription()!=null && selectedChoice.getDescription().equals("current_stock");
  }

  private boolean isNewProductSku() {
    // False when the activity has no SKU choice; otherwise true only for the exact description
    // "new_product".
    return activity.getSkuChoiceForGrid()!=null && "new_product".equals(activity.getSkuChoiceForGrid().getDescription());
  }

  private boolean isNewProductNameChoice(Choice selectedChoice) {
    return selectedChoice.getDescription()!=null && selectedChoice.getDescription().equals("new_product_name");
  }

  private boolean isPurchaseChoice(Choice selectedChoice) {
    return selectedChoice.getDescription()!=null && selectedChoice.getDescription().equals("purchase");
  }

  private void showHintValue(Question question, View view) {
    // Posts the stored hint value instead of the choice's own hint text.
    eventBus.post(new ShowHintEvent(question.getId(), view, hint.getValue()));
  }

  @Override
  public void bindChoiceContent(Question question, Section section, Choice choice, Answer answer, int position) {

    // The watcher and click handler need this row's data after binding, so it is kept in fields.
    this.question = question;
    this.selectedChoice = choice;
    this.section = section;
    choiceId = choice.getId();
    labelText.setText(Html.fromHtml(choice.getDisplayName()));
    // Looks up the hint from the activity's SKU choice, so every entry row bound for the same
    // activity finds the same hint.
    this.hint = findHint(activity.getSkuChoiceForGrid());
    //bind stock value if hint value is not null
    if (hint!=null && hint.getValue()!=null && isStockChoice(this.selectedChoice)) {
      // A hint value that is not a whole number, such as "12.5", makes Integer.valueOf throw
      // NumberFormatException.
      stock = Integer.valueOf(hint.getValue());
      // The hinted value is written as the old stock on every bind of the stock row, not only the
      // first.
      activityDao.setOldStock(activity.getId(), stock);
      // This replaces the base class's hint button setup, which ran just before this method.
      imageViewHint.setVisibility(View.VISIBLE);
      imageViewHint.setOnClickListener(v -> showHintValue(question, v));
    }

    // The watcher is detached while the stored answer is written back, so refilling a recycled row
    // neither posts answers nor writes to the DAO; it is attached again below.
    valueEditText.removeTextChangedListener(this);

    if (answer != null) {
      valueEditText.setText(answer.getValue());
    } else {
      // Clears text left from the previously bound row when there is no answer.
      valueEditText.setText(null);
    }
    // Drops validators from the previous binding before the input type adds its own.
    valueEditText.clearValidators();
    valueEditText.addTextChangedListener(this);

    valueEditText.setVisibility(View.VISIBLE);

    // Restored on each bind because the DATE case turns focusability off and the view may be
    // recycled.
    valueEditText.setFocusableInTouchMode(true);

    if (!choice.isExclusive()) {

      // Width in ems is the larger of the placeholder length and the whole part of log10 of the
      // maximum. For example, a maximum of 100000 gives 5, so an 8-character placeholder gives 8.
      // A maximum of 0 gives negative infinity, which casts to Integer.MIN_VALUE, so the
      // placeholder length wins.
      valueEditText.setMaxEms(Math.max(itemView.getResources().getString(R.string.entry_hint).length(), (int) Math.log10(section.getMaxInputValue())));
      switch (InputType.fromType(section.getInputType())) {

        case TEXT:
          valueEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
          // The min and max character counts drive the edit text's counter, and the
          // LengthValidator rejects text outside that range.
          valueEditText.setMinCharacters(section.getMinInputLength());
          valueEditText.setMaxCharacters(section.getMaxInputLength());
          valueEditText.addValidator(
              new LengthValidator(
                  context.getString(R.string.warn_message_invalid_interval_length),
                  section.getMinInputLength(),
                  section.getMaxInputLength())
          );

          break;

        case EMAIL:
          valueEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
          valueEditText.addValidator(
              new EmailValidator(context.getString(R.string.error_message_invalid_email_address))
          );
          valueEditText.setMaxCharacters(section.getMaxInputLength());
          // A hard length filter stops typing beyond the maximum, while the counter only marks an
          // overlong value.
          valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(section.getMaxInputLength())});

          break;

        case NUMERIC:
          // Signed whole numbers are allowed. The validator checks the value against the section's
          // min and max. The filter, built from the max and the type, is applied as text is
          // entered.
          valueEditText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER
              | android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
          valueEditText.addValidator(
              new InputTypeValidator(
                  context.getString(R.string.warn_message_invalid_interval_value),
                  section.getMinInputValue(),
                  section.getMaxInputValue(),
                  InputType.NUMERIC)
          );
          valueEditText.setFilters(new InputFilter[]{new MaxValueInputFilter(section.getMaxInputValue(), InputType.NUMERIC)});

          break;

        case INTEGER:
          valueEditText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER
              | android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
          valueEditText.addValidator(
              new InputTypeValidator(
                  context.getString(R.string.warn_message_invalid_interval_value),
                  section.getMinInputValue(),
                  section.getMaxInputValue(),
                  InputType.INTEGER)
          );
          valueEditText.setFilters(new InputFilter[]{new MaxValueInputFilter(section.getMaxInputValue(), InputType.INTEGER)});

          break;

        case DECIMAL:
          // The decimal flag adds a decimal point to the signed numeric keyboard, and the
          // validator and filter use the DECIMAL type.
          valueEditText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER
              | android.text.InputType.TYPE_NUMBER_FLAG_SIGNED
              | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
          valueEditText.addValidator(
              new InputTypeValidator(
                  context.getString(R.string.warn_message_invalid_interval_value),
                  section.getMinInputValue(),
                  section.getMaxInputValue(),
                  InputType.DECIMAL)
          );
          valueEditText.setFilters(new InputFilter[]{new MaxValueInputFilter(section.getMaxInputValue(), InputType.DECIMAL)});
          break;

        case DATE:
          // Dates are picked, not typed, so validators and errors are cleared. The field loses
          // focusability so that a tap goes to onClick, which opens the picker.
          valueEditText.clearValidators();
          valueEditText.setError(null);
          valueEditText.setFocusable(false);
          valueEditText.setOnClickListener(this);
          break;

        case PHONE:
          valueEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);

          // Allows five characters beyond the section maximum; a maximum of 10 gives 15.
          int maxLength = section.getMaxInputLength()+5;
          valueEditText.setMaxCharacters(maxLength);
          valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

          break;

        case CUSTOM:
          valueEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
          // A regex validator is added only when the section supplies a format; otherwise this
          // case adds no check beyond the length filter.
          if (!TextUtils.isEmpty(section.getInputFormat())) {
            valueEditText.addValidator(
                new com.rengwuxian.materialedittext.validation.RegexpValidator(context.getString(R.string.error_message_invalid_format), section.getInputFormat())
            );
          }
          valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(section.getMaxInputLength())});

          break;

      }
      // Non-exclusive rows never keep the highlight color. Validating at once shows an error for a
      // prefilled answer that breaks the rules.
      itemTableLayout.setBackgroundColor(0);
      valueEditText.validate();
    } else {
      // Exclusive choices take no typed value: the field is hidden, and a yellow background marks
      // that an answer exists.
      valueEditText.setVisibility(View.GONE);
      itemTableLayout.setBackgroundColor(answer != null ? Color.YELLOW : Color.TRANSPARENT);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // The branches below are tried in order and the first match wins: purchase, stock, new product
    // name, any other valid text, and finally the ChoiceIndexHolder fallback.
    String text = s.toString();
    if (isPurchaseChoice(selectedChoice))  {
      // Empty purchase text counts as 0 and is still posted as an answer without validation. The
      // value is truncated, so "2.9" stores 2, and text that does not parse as a number throws
      // NumberFormatException.
      float purchase = !TextHelper.isNullOrEmpty(text)? Float.valueOf(text) : 0;
      activityDao.setPurchase(activity.getId(), (int) purchase);
      eventBus.post(new AnswerChoice(question.getId(), selectedChoice, new AnswerBuilder(question.getId(), choiceId, selectedChoice.getKey(), section.getKey(), AnswerType.ENTRY).setValue(text),
          QuestionType.MULTI_ENTRY));

    } else
    if ((isNewProductSku() || hint!=null && hint.getValue()!=null) &&
        !TextHelper.isNullOrEmpty(text)  && isStockChoice(selectedChoice)) {
      // Reached for non-empty stock text when the SKU is a new product or a hint value exists; &&
      // binds tighter than ||, so the hint test is a single operand. The stock is truncated like
      // the purchase, so "7.5" stores 7. Empty stock text falls through to the fallback.
      float stock = Float.valueOf(text);
      activityDao.setStock(activity.getId(), (int) stock);
      eventBus.post(new AnswerChoice(question.getId(), selectedChoice, new AnswerBuilder(question.getId(), choiceId, selectedChoice.getKey(), section.getKey(), AnswerType.ENTRY).setValue(text),
          QuestionType.MULTI_ENTRY));
    }
    else if (!TextUtils.isEmpty(text) && valueEditText.validate() && (isNewProductSku()) && isNewProductNameChoice(selectedChoice)) {
      // Only for the name choice of a new-product SKU with valid text; the title is stored before
      // the answer is posted.
      activityDao.setTitleNewProduct(activity.getId(), text);
      eventBus.post(new AnswerChoice(question.getId(), selectedChoice, new AnswerBuilder(question.getId(), choiceId, selectedChoice.getKey(), section.getKey(), AnswerType.ENTRY).setValue(text),
          QuestionType.MULTI_ENTRY));
    }
    else if (!TextUtils.isEmpty(text) && valueEditText.validate()) {
        // Any other choice posts an answer only when the text is non-empty and every validator
        // passes.
        eventBus.post(new AnswerChoice(question.getId(), selectedChoice, new AnswerBuilder(question.getId(), choiceId, selectedChoice.getKey(), section.getKey(), AnswerType.ENTRY).setValue(text),
            QuestionType.MULTI_ENTRY));
      }
      else {
      // Empty or invalid text posts a ChoiceIndexHolder for this choice and question instead of an
      // answer.
      eventBus.post(new ChoiceIndexHolder(selectedChoice, question.getId()));
      }
  }

  @Override
  public void onClick(View view) {
    if (selectedChoice.isExclusive()) {
      // An exclusive choice is answered by clicking the row. The answer carries no value, and the
      // row is highlighted yellow at once rather than waiting for a rebind.
      eventBus.post(new AnswerChoice(question.getId(), selectedChoice, new AnswerBuilder(question.getId(), choiceId, selectedChoice.getKey(), section.getKey(), AnswerType.ENTRY),
          QuestionType.MULTI_ENTRY));
      itemTableLayout.setBackgroundColor(Color.YELLOW);
    } else {
      // Compares the section's stored input type with the DATE type code, so only date sections
      // open the picker.
      if (InputType.DATE.toType().equals(section.getInputType())) {
        // the date picker only accepts dates within the interval defined in the section
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener calendarListener = (datePicker, year, month, day) -> {
          onDateSelected(calendar, datePicker, year, month, day);
        };
        try {
          // The picker opens at the field's date when that text parses in the dashed format. Empty
          // or malformed text leaves the calendar at the current date and only logs an error.
          calendar.setTime(DateUtils.dashedDateFormat.parse(valueEditText.getText().toString()));
        } catch (ParseException e) {
          Timber.e("EditText date format is wrong");
        }
        DatePickerDialog dialog = new DatePickerDialog(itemView.getContext(),
            calendarListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH));

        // Limits the pickable days to the section's min and max dates, given to the picker as
        // epoch milliseconds.
        dialog.getDatePicker().setMinDate(section.getMinInputDate().getTime());
        dialog.getDatePicker().setMaxDate(section.getMaxInputDate().getTime());
        // The negative button is relabelled to clear and empties the field; the text watcher then
        // handles it like any emptied entry.
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            context.getString(R.string.clear),
            (dialogInterface, which) -> {
              onClearDate(dialogInterface, which);
            }
        );
        dialog.show();
      } else {
        // For other non-exclusive rows, a row click is passed to the edit text by showing the soft
        // keyboard and requesting focus.
        InputMethodManager imm = (InputMethodManager) itemView.getContext().getSystemService(
            Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(valueEditText, InputMethodManager.SHOW_IMPLICIT);
        valueEditText.requestFocus();
      }
    }
  }

  private void onDateSelected(Calendar calendar, DatePicker datePicker, int year, int month, int day) {
    // The picker's month is zero-based like Calendar's, so it is set unchanged. The formatted date
    // goes through setText and therefore through the text watcher like typed input.
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.DAY_OF_MONTH, day);
    valueEditText.setText(DateUtils.dashedDateFormat.format(calendar.getTime()));
  }

  private void onClearDate(DialogInterface dialogInterface, int which) {
    // Skips the update if the edit text field is no longer set when the dialog button is pressed.
    if (valueEditText != null) {
      valueEditText.setText("");
    }
  }
}
