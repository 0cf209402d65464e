/*
 * Holds one persisted Realm record for a store: its code (the primary key), name, address parts,
 * coordinates, counters, pool ids and a JSON property blob. Most string getters pass their value
 * through TextHelper.nullToEmpty, and getDetail and getSearchHint build display and search text
 * from them. canAddVisitToday queries stored Visit records for this store and an assignment, and
 * returns false when the visit it picks as latest started or ended today. JSON arriving under
 * "properties" is turned into text by setEmptyProperties and kept in realmProperties, which
 * getSearchHint hands to StoreParser for its values.
 */
package co.galnotor.shark.domain.entities;

import android.text.TextUtils;
import android.text.format.DateUtils;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.miscellaneous.StoreParser;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRawValue;
import com.fasterxml.jackson.databind.JsonNode;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.l2;

import io.realm.annotations.PrimaryKey;
import java.util.List;

public class Store extends RealmObject implements Providable, Comparable<Store>, l2 {

    private String address;
    private String city;
    /**
     * Primary key; the constructor sets it to "" so a fresh store already has a non-null key, and
     * canAddVisitToday matches visits on this code.
     */
    @PrimaryKey
    private String code;
    private int completed_count;
    private String country;
    private String description;
    private String district;
    /**
     * Jackson binds the JSON key "properties" to this property. Its setter writes the incoming
     * node as text into realmProperties rather than here, so the setter never fills this field.
     */
    @JsonProperty("properties")
    private Object emptyProperties;
    @JsonIgnore
    private String extraInformation;
    /**
     * Boxed, so it may be null; a caller unboxing isGeofenceStatus() into a boolean would then
     * throw NullPointerException.
     */
    private Boolean geofence_status;
    private String hint;
    private int id;
    private String last_visit_url;
    private double latitude;
    private double longitude;
    private String name;
    /**
     * Jackson writes this string verbatim as raw JSON instead of as a quoted string, so it must
     * hold valid JSON text: a stored {"a":1} is emitted as an object.
     */
    @JsonRawValue
    private String realmProperties;
    private String state;
    private RealmList<RealmInt> storePoolIds;
    private String storeType;

    /**
     * After any proxy context injection, the text fields are set to "" and id to 0, so a new
     * unmanaged store never returns null from these. realmProperties, extraInformation,
     * geofence_status and storePoolIds stay null.
     */
    public Store() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$code("");
        realmSet$id(0);
        realmSet$name("");
        realmSet$description("");
        realmSet$hint("");
        realmSet$storeType("");
        realmSet$address("");
        realmSet$district("");
        realmSet$city("");
        realmSet$state("");
        realmSet$country("");
        realmSet$last_visit_url("");
    }

    /**
     * Returns true when a visit may be added today: always when realm is null or no Visit matches
     * this assignment and store code, and otherwise only when the chosen latest visit neither
     * started nor ended today. Every matching visit must have a non-null start time.
     */
    public boolean canAddVisitToday(Realm realm, int assignmentId) {
        if (realm == null)
            return true;

        List<Visit> results = realm.where(Visit.class)
                .equalTo("assignmentId", assignmentId)
                .equalTo("storeCode", getCode())
                .findAll();

        if (results.isEmpty())
            return true;

        // Starts from the first result and moves to an item whenever its start time is later. It
        // also moves when both the item and the current pick have end times and the item's is
        // later, so a later end can override a later start; an open visit is compared by start
        // time only.
        Visit visit = results.get(0);
        for (Visit item : results) {
            if (item.getStartedAt().getTime() > visit.getStartedAt().getTime())
                visit = item;

            if (item.getEndedAt() == null || visit.getEndedAt() == null)
                continue;
            if (item.getEndedAt().getTime() > visit.getEndedAt().getTime())
                visit = item;
        }

        // DateUtils.isToday compares against the device's current day. Example: one visit started
        // and ended yesterday, another started today and is still open; the second is picked,
        // hasStarted is true, and the result is false.
        boolean hasStarted = DateUtils.isToday(visit.getStartedAt().getTime());
        boolean hasEnded = visit.getEndedAt() != null && DateUtils.isToday(visit.getEndedAt().getTime());

        return !(hasStarted || hasEnded);
    }

    public String getAddress() {
        return TextHelper.nullToEmpty(realmGet$address());
    }

    public String getCity() {
        return TextHelper.nullToEmpty(realmGet$city());
    }

    public String getCode() {
        return TextHelper.nullToEmpty(realmGet$code());
    }

    public int getCompletedCount() {
        return realmGet$completed_count();
    }

    public String getCountry() {
        return TextHelper.nullToEmpty(realmGet$country());
    }

    public String getDescription() {
        return TextHelper.nullToEmpty(realmGet$description());
    }

    /**
     * Builds two lines: code and description, then the address parts, each followed by a space
     * only when non-empty. Code "S1", description "Main", address "1 Road", empty district, city
     * "Town", empty state and country "X" give "S1 Main\n1 Road Town X".
     */
    @JsonIgnore
    public String getDetail() {
        return getCode() + " " + getDescription() + "\n" +
                getAddress() + (TextUtils.isEmpty(getAddress()) ? "" : " ") +
                getDistrict() + (TextUtils.isEmpty(getDistrict()) ? "" : " ") +
                getCity() + (TextUtils.isEmpty(getCity()) ? "" : " ") +
                getState() + (TextUtils.isEmpty(getState()) ? "" : " ") +
                getCountry();
    }

    public String getDistrict() {
        return TextHelper.nullToEmpty(realmGet$district());
    }

    /**
     * Reads the field directly instead of through a realmGet$ method, unlike the other getters.
     */
    public Object getEmptyProperties() {
        return emptyProperties;
    }

    /**
     * Unlike most text getters, this one, getName, getLastVisitUrl and getRealmProperties return
     * null when the stored value is null.
     */
    public String getExtraInformation() {
        return realmGet$extraInformation();
    }

    public String getHint() {
        return TextHelper.nullToEmpty(realmGet$hint());
    }

    public int getId() {
        return realmGet$id();
    }

    public String getLastVisitUrl() {
        return realmGet$last_visit_url();
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getRealmProperties() {
        return realmGet$realmProperties();
    }

    @JsonIgnore
    public String getSearchHint() {
        // Uses the hint when it is non-empty; otherwise uses the detail text directly followed by
        // the name with no separator, and getName must then be non-null or concat throws
        // NullPointerException.
        String concat = TextUtils.isEmpty(getHint()) ? getDetail().concat(getName()) : getHint();
        // The parsed property values are joined with single spaces and appended with no separator,
        // and a null parse adds nothing. Hint "north" with values "red" and "big" gives "northred
        // big".
        String[] strings = StoreParser.StoreParserCompanion.parsePropertyValues(getRealmProperties());
        String join = strings == null ? "" : TextUtils.join(" ", strings);
        return concat.concat(join);
    }

    public String getState() {
        return TextHelper.nullToEmpty(realmGet$state());
    }

    public RealmList<RealmInt> getStorePoolIds() {
        return realmGet$storePoolIds();
    }

    public String getStoreType() {
        return TextHelper.nullToEmpty(realmGet$storeType());
    }

    public Boolean isGeofenceStatus() {
        return realmGet$geofence_status();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setCompletedCount(int completedCount) {
        realmSet$completed_count(completedCount);
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setDistrict(String district) {
        realmSet$district(district);
    }

    // The properties are stored as a raw JSON string.
    public void setEmptyProperties(JsonNode emptyProperties) {
        // A null node throws NullPointerException here; a node such as {"color":"red"} is kept as
        // that text.
        setRealmProperties(emptyProperties.toString());
    }

    public void setExtraInformation(String extraInformation) {
        realmSet$extraInformation(extraInformation);
    }

    public void setGeofenceStatus(Boolean geofenceStatus) {
        realmSet$geofence_status(geofenceStatus);
    }

    public void setHint(String hint) {
        realmSet$hint(hint);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setLastVisitUrl(String lastVisitUrl) {
        realmSet$last_visit_url(lastVisitUrl);
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setRealmProperties(String realmProperties) {
        realmSet$realmProperties(realmProperties);
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    /**
     * Replaces any existing list with a new one holding one RealmInt per array entry, in the same
     * order: {3, 7} gives two entries, 3 then 7. A null array throws NullPointerException.
     */
    public void setStorePoolIds(Integer[] storePoolIds) {
        realmSet$storePoolIds(new RealmList<RealmInt>());
        for (int i = 0; i < storePoolIds.length; i++) {
            RealmInt storePoolId = new RealmInt(storePoolIds[i]);
            realmGet$storePoolIds().add(storePoolId);
        }
    }

    public void setStoreType(String storeType) {
        realmSet$storeType(storeType);
    }

    /**
     * Orders by raw name with String.compareTo, which is case-sensitive, so "Zeta" sorts before
     * "alpha"; a null name on either side throws NullPointerException.
     */
    @Override
    public int compareTo(Store another) {
        return this.realmGet$name().compareTo(another.realmGet$name());
    }

    /**
     * The realmGet$ methods return the raw fields, so they can yield null where the public getters
     * substitute an empty string.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public int realmGet$completed_count() {
        return completed_count;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$district() {
        return district;
    }

    @Override
    public String realmGet$extraInformation() {
        return extraInformation;
    }

    @Override
    public Boolean realmGet$geofence_status() {
        return geofence_status;
    }

    @Override
    public String realmGet$hint() {
        return hint;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$last_visit_url() {
        return last_visit_url;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$realmProperties() {
        return realmProperties;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public RealmList realmGet$storePoolIds() {
        return storePoolIds;
    }

    @Override
    public String realmGet$storeType() {
        return storeType;
    }

    /**
     * The realmSet$ methods store values as given, including null, which the nullToEmpty getters
     * later turn into an empty string.
     */
    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$completed_count(int completed_count) {
        this.completed_count = completed_count;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$district(String district) {
        this.district = district;
    }

    @Override
    public void realmSet$extraInformation(String extraInformation) {
        this.extraInformation = extraInformation;
    }

    @Override
    public void realmSet$geofence_status(Boolean geofence_status) {
        this.geofence_status = geofence_status;
    }

    @Override
    public void realmSet$hint(String hint) {
        this.hint = hint;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$last_visit_url(String last_visit_url) {
        this.last_visit_url = last_visit_url;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$realmProperties(String realmProperties) {
        this.realmProperties = realmProperties;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    /**
     * Replaces the list reference itself; setStorePoolIds calls this with a new list and then
     * fills it through realmGet$storePoolIds.
     */
    @Override
    public void realmSet$storePoolIds(RealmList storePoolIds) {
        this.storePoolIds = storePoolIds;
    }

    @Override
    public void realmSet$storeType(String storeType) {
        this.storeType = storeType;
    }
}
