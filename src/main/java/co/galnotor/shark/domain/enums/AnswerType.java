/*
 * Maps answer class-style names such as "EntryAnswer" to the constants that AnswerBuilder switches
 * on. fromType falls back to CHOICE when no name matches.
 */
package co.galnotor.shark.domain.enums;

public enum AnswerType {
    ENTRY("EntryAnswer"),
    CHOICE("ChoiceAnswer"),
    PHOTO("PhotoAnswer"),
    VIDEO("VideoAnswer"),
    COMBO("ComboAnswer");

    private final String type;

    AnswerType(String type) {
        this.type = type;
    }

    public static AnswerType fromType(String type) {
        for (AnswerType answerType : values()) {
            if (answerType.type.equals(type)) {
                return answerType;
            }
        }

        return CHOICE;
    }

    public String getType() {
        return this.type;
    }
}
