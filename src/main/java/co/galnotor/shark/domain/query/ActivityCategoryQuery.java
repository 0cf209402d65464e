/*
 * String constants naming activity-category fields. Each value is the camelCase form of its
 * constant's name, and as interface fields they are implicitly public, static and final.
 */
package co.galnotor.shark.domain.query;

public interface ActivityCategoryQuery {
    String PRODUCT_GROUPS = "productGroups";

    String NAME = "name";
    String DISPLAY_NAME = "displayName";
    String ID = "id";

    String QUESTIONNAIRE = "questionnaire";
    String PLACE = "place";
    String IMAGE_SET_TYPE = "imageSetType";
    String ACTION_TYPE = "actionType";

    String MAX_IMAGE_SET_COUNT = "maxImageSetCount";

    String MIN_ACTIVITY_COUNT = "minActivityCount";
    String MAX_ACTIVITY_COUNT = "maxActivityCount";
    String VISIBLE = "visible";
    String POSITION = "position";
}
