/*
 * Field-name constants for questions: visibility and order, wording, input rules with paired min
 * and max bounds and labels, and attached items. Each value is its constant's name in camelCase,
 * for example PHRASE_HINT is phraseHint.
 */
package co.galnotor.shark.domain.query;

public interface QuestionQuery {
    String ID = "id";
    String MUST = "must";
    String VISIBLE = "visible";
    String QUESTIONNAIRE_ID = "questionnaireId";
    String SECTIONS = "sections";
    String POSITION = "position";

    String TYPE = "type";
    String PHRASE = "phrase";
    String PHRASE_HINT = "phraseHint";
    String PHRASE_TYPE = "phraseType";
    String BARCODE_AVAILABLE = "barcodeAvailable";
    String INPUT_TYPE = "inputType";
    String INPUT_FORMAT = "inputFormat";

    String MIN_VALUE = "minValue";
    String MAX_VALUE = "maxValue";

    String MIN_INPUT_LENGTH = "minInputLength";
    String MAX_INPUT_LENGTH = "maxInputLength";

    String MIN_INPUT_LABEL = "minInputLabel";
    String MAX_INPUT_LABEL = "maxInputLabel";

    String COMBO_ITEMS = "comboItems";

    String PHOTOS = "photos";
}
