/*
 * Holds one image-set configuration as a Realm object: its title and name, the minimum and maximum
 * image counts, initial and final reminder messages with titles, QR-code and region-of-interest
 * settings, orientation, landscape and flashlight flags, and two Rule links. Every public getter
 * and setter goes through a matching realmGet$ or realmSet$ method instead of the field, so a
 * subclass that overrides those methods, such as a RealmObjectProxy, changes every read and write.
 * isValidImageCount combines the two limit checks, getQrCodeStatus turns the stored QR string into
 * a QrCodeStatus, and compareTo orders sets by title. Parcel transfer carries only the title and
 * the id.
 */
package co.galnotor.shark.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.c0;
import io.realm.internal.RealmObjectProxy;

import io.realm.annotations.PrimaryKey;
public class ImageSetType extends RealmObject implements Parcelable,Comparable<ImageSetType>,c0
{
    private Rule constraintRule;
    private String finalReminderMessage;
    private String finalReminderMessageTitle;
    private boolean flashlight;
    /**
     * Realm primary key, so at most one stored ImageSetType exists per id value; the parcel round
     * trip keeps it together with the title.
     */
    @PrimaryKey
    private int id;
    private String initialReminderMessage;
    private String initialReminderMessageTitle;
    private boolean isLandscapePhotoShooting;
    private boolean isReferenceForced;
    private int maxImageCount;
    private int minImageCount;
    private String name;
    private boolean orientationRestricted;
    private int position;
    private String title;
    private Rule validationRule;
    private boolean visible;

    /**
     * Jackson fills this from the JSON key is_qr_code_required; it is kept as a raw String and is
     * turned into a QrCodeStatus only by getQrCodeStatus.
     */
    @JsonProperty("is_qr_code_required")
    private String isQrCodeRequired;

    /**
     * Bound to the JSON key region_of_interest rather than to the field name.
     */
    @JsonProperty("region_of_interest")
    private boolean isRegionOfInterest;

    public Rule getConstraintRule()
    {
        return realmGet$constraintRule();
    }

    public String getFinalReminderMessage()
    {
        return realmGet$finalReminderMessage();
    }

    public String getFinalReminderMessageTitle()
    {
        return realmGet$finalReminderMessageTitle();
    }

    public int getId()
    {
        return realmGet$id();
    }

    public String getInitialReminderMessage()
    {
        return realmGet$initialReminderMessage();
    }

    public String getInitialReminderMessageTitle()
    {
        return realmGet$initialReminderMessageTitle();
    }

    public int getMaxImageCount()
    {
        return realmGet$maxImageCount();
    }

    public int getMinImageCount()
    {
        return realmGet$minImageCount();
    }

    public String getName()
    {
        return realmGet$name();
    }

    public int getPosition()
    {
        return realmGet$position();
    }

    /**
     * A null stored value maps to DISABLED without calling fromValue; any non-null string, an
     * empty one included, is handed to QrCodeStatus.Companion.fromValue.
     */
    public QrCodeStatus getQrCodeStatus()
    {
        if(realmGet$isQrCodeRequired() == null)
        {
            return QrCodeStatus.DISABLED;
        }
        return QrCodeStatus.Companion.fromValue(realmGet$isQrCodeRequired());
    }

    public String getTitle()
    {
        return realmGet$title();
    }

    public Rule getValidationRule()
    {
        return realmGet$validationRule();
    }

    public boolean isFlashlight()
    {
        return realmGet$flashlight();
    }

    public boolean isLandscapePhotoShooting()
    {
        return realmGet$isLandscapePhotoShooting();
    }

    // A limit of 0 means no limit
    public boolean isMaxLimitValid(int itemCount)
    {
        // A stored maximum of 0 returns before any comparison, so even a very large count passes.
        if(realmGet$maxImageCount() == 0)
        {
            return true;
        }
        else
        {
            // The bound is exclusive: with maxImageCount 5, counts 0 to 4 pass and 5 or more fail.
            return !(itemCount >= realmGet$maxImageCount());
        }
    }

    // A limit of 0 means no limit
    public boolean isMinLimitValid(int itemCount)
    {
        if(realmGet$minImageCount() == 0)
        {
            return true;
        }
        else
        {
            // The minimum is inclusive: with minImageCount 3, a count of 2 fails and 3 passes. A
            // negative stored minimum also takes this branch, so every count at or above it
            // passes.
            return !(itemCount < realmGet$minImageCount());
        }
    }

    public boolean isOrientationRestricted()
    {
        return realmGet$orientationRestricted();
    }

    /**
     * Returns the raw stored string, not a boolean, despite the is prefix; getQrCodeStatus gives
     * the interpreted value.
     */
    public String isQrCodeRequired()
    {
        return realmGet$isQrCodeRequired();
    }

    public boolean isReferenceForced()
    {
        return realmGet$isReferenceForced();
    }

    public boolean isRegionOfInterest()
    {
        return realmGet$isRegionOfInterest();
    }

    public boolean isValidImageCount(int itemCount)
    {
        // Both limits must hold. With min 2 and max 5, counts 2 to 4 pass, while 5 fails the
        // exclusive maximum even though it equals the configured max. With both limits 0 every
        // count passes.
        return isMinLimitValid(itemCount) && isMaxLimitValid(itemCount);
    }

    public boolean isVisible()
    {
        return realmGet$visible();
    }

    public void setConstraintRule(Rule constraintRule)
    {
        this.realmSet$constraintRule(constraintRule);
    }

    public void setFinalReminderMessage(String finalReminderMessage)
    {
        this.realmSet$finalReminderMessage(finalReminderMessage);
    }

    public void setFinalReminderMessageTitle(String finalReminderMessageTitle)
    {
        this.realmSet$finalReminderMessageTitle(finalReminderMessageTitle);
    }

    public void setFlashlight(boolean flashlight)
    {
        this.realmSet$flashlight(flashlight);
    }

    public void setId(int id)
    {
        this.realmSet$id(id);
    }

    public void setInitialReminderMessage(String initialReminderMessage)
    {
        this.realmSet$initialReminderMessage(initialReminderMessage);
    }

    public void setInitialReminderMessageTitle(String initialReminderMessageTitle)
    {
        this.realmSet$initialReminderMessageTitle(initialReminderMessageTitle);
    }

    public void setIsLandscapePhotoShooting(boolean isLandscapePhotoShooting)
    {
        this.realmSet$isLandscapePhotoShooting(isLandscapePhotoShooting);
    }

    public void setIsReferenceForced(boolean isReferenceForced)
    {
        this.realmSet$isReferenceForced(isReferenceForced);
    }

    public void setMaxImageCount(int maxImageCount)
    {
        this.realmSet$maxImageCount(maxImageCount);
    }

    public void setMinImageCount(int minImageCount)
    {
        this.realmSet$minImageCount(minImageCount);
    }

    public void setName(String name)
    {
        this.realmSet$name(name);
    }

    public void setOrientationRestricted(boolean orientationRestricted)
    {
        this.realmSet$orientationRestricted(orientationRestricted);
    }

    public void setPosition(int position)
    {
        this.realmSet$position(position);
    }

    /**
     * Writes the raw string that getQrCodeStatus later reads; passing null makes that method
     * report DISABLED.
     */
    public void setQrCodeRequired(String qrCodeRequired)
    {
        this.realmSet$isQrCodeRequired(qrCodeRequired);
    }

    public void setRegionOfInterest(boolean regionOfInterest)
    {
        this.realmSet$isRegionOfInterest(regionOfInterest);
    }

    public void setTitle(String title)
    {
        this.realmSet$title(title);
    }

    public void setValidationRule(Rule validationRule)
    {
        this.realmSet$validationRule(validationRule);
    }

    public void setVisible(boolean visible)
    {
        this.realmSet$visible(visible);
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild instances;
     * createFromParcel delegates to the Parcel constructor, so the read order there must match
     * writeToParcel.
     */
    public static final Creator<ImageSetType> CREATOR = new Creator<ImageSetType>()
    {
        @Override
        public ImageSetType createFromParcel(Parcel source)
        {
            return new ImageSetType(source);
        }

        @Override
        public ImageSetType[] newArray(int size)
        {
            return new ImageSetType[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest,int flags)
    {
        // Writes title then id. No other field is written, so a copy rebuilt from the parcel has
        // null strings and rules, zero limits and false flags.
        dest.writeString(this.realmGet$title());
        dest.writeInt(this.realmGet$id());
    }

    public ImageSetType()
    {
        // Only a Realm proxy subclass has an object context to inject; a plain new instance skips
        // this and keeps Java default field values.
        if(this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public ImageSetType(Parcel in)
    {
        if(this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // Must read the String and then the int, mirroring writeToParcel; swapping either side
        // would misread the stream.
        this.realmSet$title(in.readString());
        this.realmSet$id(in.readInt());
    }

    @Override
    public int compareTo(ImageSetType imageSetType)
    {
        // Orders by title ignoring case, so "apple" and "Apple" compare as equal (0) and "b" sorts
        // after "Apple". A null title on either side throws NullPointerException.
        return this.realmGet$title().compareToIgnoreCase(imageSetType.getTitle());
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written to the parcel, so no special content flags are reported.
        return 0;
    }

    /**
     * The realmGet$ and realmSet$ methods from here on are the only code that reads or writes the
     * fields directly. The public accessors above call them, so a proxy override takes effect for
     * every access.
     */
    @Override
    public Rule realmGet$constraintRule()
    {
        return this.constraintRule;
    }

    @Override
    public String realmGet$finalReminderMessage()
    {
        return this.finalReminderMessage;
    }

    @Override
    public String realmGet$finalReminderMessageTitle()
    {
        return this.finalReminderMessageTitle;
    }

    @Override
    public boolean realmGet$flashlight()
    {
        return this.flashlight;
    }

    @Override
    public int realmGet$id()
    {
        return this.id;
    }

    @Override
    public String realmGet$initialReminderMessage()
    {
        return this.initialReminderMessage;
    }

    @Override
    public String realmGet$initialReminderMessageTitle()
    {
        return this.initialReminderMessageTitle;
    }

    @Override
    public boolean realmGet$isLandscapePhotoShooting()
    {
        return this.isLandscapePhotoShooting;
    }

    @Override
    public String realmGet$isQrCodeRequired()
    {
        return this.isQrCodeRequired;
    }

    @Override
    public boolean realmGet$isReferenceForced()
    {
        return this.isReferenceForced;
    }

    @Override
    public boolean realmGet$isRegionOfInterest()
    {
        return this.isRegionOfInterest;
    }

    @Override
    public int realmGet$maxImageCount()
    {
        return this.maxImageCount;
    }

    @Override
    public int realmGet$minImageCount()
    {
        return this.minImageCount;
    }

    @Override
    public String realmGet$name()
    {
        return this.name;
    }

    @Override
    public boolean realmGet$orientationRestricted()
    {
        return this.orientationRestricted;
    }

    @Override
    public int realmGet$position()
    {
        return this.position;
    }

    @Override
    public String realmGet$title()
    {
        return this.title;
    }

    @Override
    public Rule realmGet$validationRule()
    {
        return this.validationRule;
    }

    @Override
    public boolean realmGet$visible()
    {
        return this.visible;
    }

    @Override
    public void realmSet$constraintRule(Rule value)
    {
        this.constraintRule = value;
    }

    @Override
    public void realmSet$finalReminderMessage(String value)
    {
        this.finalReminderMessage = value;
    }

    @Override
    public void realmSet$finalReminderMessageTitle(String value)
    {
        this.finalReminderMessageTitle = value;
    }

    @Override
    public void realmSet$flashlight(boolean value)
    {
        this.flashlight = value;
    }

    @Override
    public void realmSet$id(int value)
    {
        this.id = value;
    }

    @Override
    public void realmSet$initialReminderMessage(String value)
    {
        this.initialReminderMessage = value;
    }

    @Override
    public void realmSet$initialReminderMessageTitle(String value)
    {
        this.initialReminderMessageTitle = value;
    }

    @Override
    public void realmSet$isLandscapePhotoShooting(boolean value)
    {
        this.isLandscapePhotoShooting = value;
    }

    @Override
    public void realmSet$isQrCodeRequired(String value)
    {
        this.isQrCodeRequired = value;
    }

    @Override
    public void realmSet$isReferenceForced(boolean value)
    {
        this.isReferenceForced = value;
    }

    @Override
    public void realmSet$isRegionOfInterest(boolean value)
    {
        this.isRegionOfInterest = value;
    }

    @Override
    public void realmSet$maxImageCount(int value)
    {
        this.maxImageCount = value;
    }

    @Override
    public void realmSet$minImageCount(int value)
    {
        this.minImageCount = value;
    }

    @Override
    public void realmSet$name(String value)
    {
        this.name = value;
    }

    @Override
    public void realmSet$orientationRestricted(boolean value)
    {
        this.orientationRestricted = value;
    }

    @Override
    public void realmSet$position(int value)
    {
        this.position = value;
    }

    @Override
    public void realmSet$title(String value)
    {
        this.title = value;
    }

    @Override
    public void realmSet$validationRule(Rule value)
    {
        this.validationRule = value;
    }

    @Override
    public void realmSet$visible(boolean value)
    {
        this.visible = value;
    }
}
