/*
 * Represents a stored photo entry with an id, a name, a description and a list position, linked to
 * one RemotePhoto. Accessors route through realmGet$/realmSet$ so a Realm proxy can supply the
 * values. clearSelf removes the linked RemotePhoto through that object's own clearSelf before
 * deleting this object from Realm.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.domain.entities.notpersistent.Providable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.k0;

public class Photo extends RealmObject implements Providable,k0
{
    private String description;
    private int id;
    private String name;
    private RemotePhoto photo;
    private int position;

    public String getDescription()
    {
        return realmGet$description();
    }

    public int getId()
    {
        return realmGet$id();
    }

    public String getName()
    {
        return realmGet$name();
    }

    public RemotePhoto getPhoto()
    {
        return realmGet$photo();
    }

    public int getPosition()
    {
        return realmGet$position();
    }

    public void setDescription(String description)
    {
        this.realmSet$description(description);
    }

    public void setId(int id)
    {
        this.realmSet$id(id);
    }

    public void setName(String name)
    {
        this.realmSet$name(name);
    }

    public void setPhoto(RemotePhoto photo)
    {
        this.realmSet$photo(photo);
    }

    public void setPosition(int position)
    {
        this.realmSet$position(position);
    }

    public Photo()
    {
        if(this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    // Deletes the attached remote photo first, then this object
    public void clearSelf()
    {
        // The link must be read before deleteFromRealm, because Realm no longer allows access to a
        // deleted object's fields and the RemotePhoto could not be reached afterwards. A null link
        // is skipped.
        if(getPhoto() != null)
        {
            getPhoto().clearSelf();
        }
        // deleteFromRealm works only on a managed object inside an open write transaction. On a
        // plain new Photo it throws, so callers must hold a transaction on a managed instance.
        this.deleteFromRealm();
    }

    @Override
    public String realmGet$description()
    {
        return this.description;
    }

    @Override
    public int realmGet$id()
    {
        return this.id;
    }

    @Override
    public String realmGet$name()
    {
        return this.name;
    }

    @Override
    public RemotePhoto realmGet$photo()
    {
        return this.photo;
    }

    @Override
    public int realmGet$position()
    {
        return this.position;
    }

    @Override
    public void realmSet$description(String value)
    {
        this.description = value;
    }

    @Override
    public void realmSet$id(int value)
    {
        this.id = value;
    }

    @Override
    public void realmSet$name(String value)
    {
        this.name = value;
    }

    @Override
    public void realmSet$photo(RemotePhoto value)
    {
        this.photo = value;
    }

    @Override
    public void realmSet$position(int value)
    {
        this.position = value;
    }
}
