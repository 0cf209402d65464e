package co.galnotor.shark.event;

/**
 * Posted when an image set card is clicked, with the image set id and the card's position.
 */
public class ImageSetCardClickEvent {
    private final String imageSetId;
    private final int position;

    public ImageSetCardClickEvent(String imageSetId, int position) {
        this.imageSetId = imageSetId;
        this.position = position;
    }

    public String getImageSetId() {
        return imageSetId;
    }

    public int getPosition() {
        return position;
    }
}
