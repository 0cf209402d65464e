/*
 * Field-name constants for reference image sets, mostly id fields linking a set to other records,
 * plus display type, mosaic and QR code. Values are the constants' names in camelCase.
 */
package co.galnotor.shark.domain.query;

public interface ReferenceImageSetQuery {
    String ID = "id";
    String STORE_CODE = "storeCode";
    String STORE_POOL_ID = "storePoolId";
    String SKU_GROUP_ID = "skuGroupId";
    String VISUAL_CONTENT_ID = "visualContentId";
    String SURVEY_ID = "surveyId";
    String ACTIVITY_CATEGORY_ID = "activityCategoryId";
    String IMAGE_SET_ID = "imageSetId";

    String DISPLAY_TYPE = "displayType";

    String MOSAIC = "mosaic";
    String QR_CODE = "qrCode";
}
