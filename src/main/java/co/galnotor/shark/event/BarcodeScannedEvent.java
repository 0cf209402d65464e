package co.galnotor.shark.event;

/**
 * Posted sticky when a barcode was scanned or typed in for a question.
 */
public class BarcodeScannedEvent {
    private final int questionId;
    private final String barcode;

    public BarcodeScannedEvent(int questionId, String barcode) {
        this.questionId = questionId;
        this.barcode = barcode;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getBarcode() {
        return barcode;
    }
}
