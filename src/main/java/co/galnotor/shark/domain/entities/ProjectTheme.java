/*
 * Stores a pair of colour strings, main and font, as a Realm object that has getters but no plain
 * setters. Values are set through the two-argument constructor or the realmSet$ methods.
 */
package co.galnotor.shark.domain.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.q0;

public class ProjectTheme extends RealmObject implements q0
{
    private String fontColor;
    private String mainColor;

    public String getFontColor()
    {
        return realmGet$fontColor();
    }

    public String getMainColor()
    {
        return realmGet$mainColor();
    }

    public ProjectTheme()
    {
        if(this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    /**
     * Takes mainColor first and fontColor second, the reverse of the field declaration order, so
     * swapped arguments swap the colours without any error.
     */
    public ProjectTheme(String mainColor,String fontColor)
    {
        if(this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.realmSet$mainColor(mainColor);
        this.realmSet$fontColor(fontColor);
    }

    @Override
    public String realmGet$fontColor()
    {
        return this.fontColor;
    }

    @Override
    public String realmGet$mainColor()
    {
        return this.mainColor;
    }

    @Override
    public void realmSet$fontColor(String value)
    {
        this.fontColor = value;
    }

    @Override
    public void realmSet$mainColor(String value)
    {
        this.mainColor = value;
    }
}
