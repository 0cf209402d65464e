/*
 * Field-name constants for store images, each its name in camelCase.
 */
package co.galnotor.shark.domain.query;

public interface StoreImageQuery {
    String ID = "id";
    String VISIT_ID = "visitId";
    String FILE = "file";
    String POSITION = "position";
    String SYNC_STATUS = "syncStatus";
}
