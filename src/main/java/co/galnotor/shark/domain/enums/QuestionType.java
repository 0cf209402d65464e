/*
 * Maps question class-style names such as "MultiChoiceQuestion" to question type constants.
 * fromType checks each constant's name in declaration order and returns SINGLE_CHOICE for any
 * unknown or null name, so an unrecognised type silently behaves as a single-choice question.
 */
package co.galnotor.shark.domain.enums;

public enum QuestionType {
    MULTI_CHOICE("MultiChoiceQuestion"),
    MULTI_COMBO("MultiComboQuestion"),
    MULTI_ENTRY("MultiEntryQuestion"),
    SINGLE_CHOICE("SingleChoiceQuestion"),
    SINGLE_ENTRY("SingleEntryQuestion"),
    INFORMATION("InformationQuestion"),
    SCALE("ScaleQuestion"),
    RATIO("RatioQuestion"),
    ORDER("OrderQuestion"),
    PHOTO("PhotoQuestion"),
    HYBRID("HybridQuestion"),
    GRID("GridQuestion");

    private final String type;

    QuestionType(String type) {
        this.type = type;
    }

    public static QuestionType fromType(String type) {
        for (QuestionType qType : values()) {
            if (qType.type.equals(type)) {
                return qType;
            }
        }

        return SINGLE_CHOICE;
    }

    public String getType() {
        return this.type;
    }
}
