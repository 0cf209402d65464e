/*
 * Field-name constants for activities. Each value is its constant's name in camelCase, for example
 * VISIT_ID is visitId.
 */
package co.galnotor.shark.domain.query;

public interface ActivityQuery {
    String ID = "id";
    String STATUS = "status";
    String SEALED = "sealed";

    String ACTIVITY_CATEGORY_ID = "activityCategoryId";
    String ACTIVITY_CATEGORY = "activityCategory";

    String IMAGE_SETS = "imageSets";
    String ANSWERS = "answers";

    String VISIT_ID = "visitId";
    String STARTED_AT = "startedAt";
    String ENDED_AT = "endedAt";
}
