package co.galnotor.shark.domain.entities.notpersistent;

/**
 * An item the gallery can show from a local file.
 */
public interface PresentableInGallery {
    String getFilePath();
}
