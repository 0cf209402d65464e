package co.galnotor.shark.event;

/**
 * Posted once the camera has been asked to take a picture.
 */
public class PictureRequestedEvent {
}
