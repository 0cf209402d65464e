/*
 * Wraps one Photo; the field is final and package-private, so code in this package can read it
 * directly.
 */
package co.galnotor.shark.event;

import co.galnotor.shark.domain.entities.Photo;

public class PhotoHolder {
    final Photo photo;

    public PhotoHolder(Photo photo) {
        this.photo = photo;
    }

    public Photo getPhoto() {
        return photo;
    }
}
