/*
 * Stores a message as a Realm object with a String id, a title, content, a creation date and an
 * optional display name, and can be used wherever a Providable is expected. Public accessors route
 * through realmGet$/realmSet$ methods so a Realm proxy can supply the values. getDisplayName is
 * the only accessor that adds logic, choosing between the display name and the title.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.helpers.TextHelper;

import io.realm.RealmObject;
import io.realm.e0;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Message extends RealmObject implements Providable,e0
{
    private String content;
    private Date createdAt;
    private String displayName;
    private String id;
    private String title;

    public String getContent()
    {
        return realmGet$content();
    }

    public Date getCreatedAt()
    {
        return realmGet$createdAt();
    }

    // Falls back to the title when no display name is set
    public String getDisplayName()
    {
        // TextHelper.isNullOrEmpty picks the branch. For example, a display name of "Team" gives
        // "Team", while a title of "Weekly" with no display name gives "Weekly". The title is
        // returned as is, so it may itself be null.
        return TextHelper.isNullOrEmpty(realmGet$displayName()) ? realmGet$title() : realmGet$displayName();
    }

    public String getId()
    {
        return realmGet$id();
    }

    public String getTitle()
    {
        return realmGet$title();
    }

    public void setContent(String content)
    {
        this.realmSet$content(content);
    }

    public void setCreatedAt(Date createdAt)
    {
        this.realmSet$createdAt(createdAt);
    }

    public void setDisplayName(String displayName)
    {
        this.realmSet$displayName(displayName);
    }

    public void setId(String id)
    {
        this.realmSet$id(id);
    }

    public void setTitle(String title)
    {
        this.realmSet$title(title);
    }

    public Message()
    {
        // Injects the Realm context only for proxy instances; a plain new Message is unmanaged.
        if(this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public Message(String id,String title,String content)
    {
        if(this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // The three-argument form leaves createdAt and displayName null; callers must set them
        // separately if they are needed.
        this.realmSet$id(id);
        this.realmSet$title(title);
        this.realmSet$content(content);
    }

    @Override
    public String realmGet$content()
    {
        return this.content;
    }

    @Override
    public Date realmGet$createdAt()
    {
        return this.createdAt;
    }

    @Override
    public String realmGet$displayName()
    {
        return this.displayName;
    }

    @Override
    public String realmGet$id()
    {
        return this.id;
    }

    @Override
    public String realmGet$title()
    {
        return this.title;
    }

    @Override
    public void realmSet$content(String value)
    {
        this.content = value;
    }

    @Override
    public void realmSet$createdAt(Date value)
    {
        this.createdAt = value;
    }

    @Override
    public void realmSet$displayName(String value)
    {
        this.displayName = value;
    }

    @Override
    public void realmSet$id(String value)
    {
        this.id = value;
    }

    @Override
    public void realmSet$title(String value)
    {
        this.title = value;
    }
}
