/*
 * Declares getter and setter pairs for a Date createdAt and String id, title, displayName and
 * content, all in the realmGet$/realmSet$ form.
 */
package io.realm;

import java.util.Date;

public interface e0 {

    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);

    public String realmGet$id();
    public void realmSet$id(String value);

    public String realmGet$title();
    public void realmSet$title(String value);

    public String realmGet$displayName();
    public void realmSet$displayName(String value);

    public String realmGet$content();
    public void realmSet$content(String value);
}
