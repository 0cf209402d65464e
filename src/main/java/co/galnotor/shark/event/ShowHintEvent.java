package co.galnotor.shark.event;

import android.view.View;

/**
 * Asks the question screen to show a hint next to the given view.
 */
public class ShowHintEvent {
    private final int questionId;
    private final View anchor;
    private final String hint;

    public ShowHintEvent(int questionId, View anchor, String hint) {
        this.questionId = questionId;
        this.anchor = anchor;
        this.hint = hint;
    }

    public int getQuestionId() {
        return questionId;
    }

    public View getAnchor() {
        return anchor;
    }

    public String getHint() {
        return hint;
    }
}
