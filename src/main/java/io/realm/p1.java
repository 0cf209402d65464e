/*
 * Declares the get and set accessors of a record with seventeen fields: numeric ids, store and
 * display names, codes, title, description, a creation Date, two RemotePhoto references and a
 * planogram string. Each getter has a matching setter with the same field name and type.
 */
package io.realm;

import co.galnotor.shark.domain.entities.RemotePhoto;

import java.util.Date;

public interface p1 {
    String realmGet$visualContentId();
    public int realmGet$id();
    public String realmGet$skuGroupId();
    public int realmGet$storeId();
    public int realmGet$surveyId();
    public int realmGet$activityCategoryId();
    public int realmGet$storePoolId();
    public String realmGet$displayName();
    public String realmGet$qrCode();
    public String realmGet$storeCode();
    public String realmGet$displayType();
    public String realmGet$title();
    public String realmGet$description();
    public Date realmGet$createdAt();
    /**
     * remotePhoto and mosaic are two separate RemotePhoto references, each with its own getter and
     * setter.
     */
    public RemotePhoto realmGet$remotePhoto();
    public RemotePhoto realmGet$mosaic();
    public String realmGet$planogram();

    public void realmSet$visualContentId(String visualContentId);
    public void realmSet$id(int id);
    public void realmSet$skuGroupId(String skuGroupId);
    public void realmSet$storeId(int storeId);
    public void realmSet$surveyId(int surveyId);
    public void realmSet$activityCategoryId(int activityCategoryId);
    public void realmSet$storePoolId(int storePoolId);
    public void realmSet$displayName(String displayName);
    public void realmSet$qrCode(String qrCode);
    public void realmSet$storeCode(String storeCode);
    public void realmSet$displayType(String displayType);
    public void realmSet$title(String title);
    public void realmSet$description(String description);
    /**
     * createdAt is the only Date field; the other non-reference fields are int or String.
     */
    public void realmSet$createdAt(Date createdAt);
    public void realmSet$remotePhoto(RemotePhoto remotePhoto);
    public void realmSet$mosaic(RemotePhoto mosaic);
    public void realmSet$planogram(String planogram);

}
