/*
 * Maps the Project entity onto the Realm table "class_Project" through a proxy subclass whose
 * realmGet$/realmSet$ accessors read and write nine columns, using the column indices kept in
 * ProjectColumnInfo and the row and realm reached through a ProxyState. Static helpers check an
 * existing table against the expected nine-column layout, declare the schema when it is absent,
 * and move Project objects into a Realm by raw insert, by copy or by primary-key update. The
 * linked settings object is handed to ProjectSettingsRealmProxy. The copy, update and insert
 * helpers share a cache keyed by the source object, so an object reached twice is reused rather
 * than written again. A proxy instance relies on d() having filled columnInfo and proxyState from
 * the context returned by BaseRealm.p.get() before any accessor runs.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Project;
import co.galnotor.shark.domain.entities.ProjectSettings;

import io.realm.internal.OsObject;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Managed form of Project: each realmGet$/realmSet$ override goes to the stored row instead of a
 * Java field, and equality is based on the realm path, table name and row key rather than on field
 * values.
 */
@SuppressWarnings("all")
public class ProjectRealmProxy extends Project
        implements io.realm.internal.RealmObjectProxy, ProjectRealmProxyInterface {

    /**
     * Holds one long column index per persisted field of Project. The indices are resolved once by
     * name and type, then copied between instances, so the accessors can address columns without
     * looking them up by name.
     */
    static final class ProjectColumnInfo extends io.realm.internal.ColumnInfo {
        long idIndex;
        long keyIndex;
        long nameIndex;
        long descriptionIndex;
        long displayNameIndex;
        long logoUrlIndex;
        long settingsIndex;
        long isGeofenceRequiredIndex;
        long geofenceRadiusIndex;

        ProjectColumnInfo(SharedRealm sharedRealm, Table table) {
            // The count of 9 matches the nine index fields below and the nine entries in
            // FIELD_NAMES.
            super(9);
            // Each index is obtained from b with the column name and the RealmFieldType the
            // accessors expect, in the same order as FIELD_NAMES.
            this.idIndex = b(table, "id", RealmFieldType.INTEGER);
            this.keyIndex = b(table, "key", RealmFieldType.STRING);
            this.nameIndex = b(table, "name", RealmFieldType.STRING);
            this.descriptionIndex = b(table, "description", RealmFieldType.STRING);
            this.displayNameIndex = b(table, "displayName", RealmFieldType.STRING);
            this.logoUrlIndex = b(table, "logoUrl", RealmFieldType.STRING);
            this.settingsIndex = b(table, "settings", RealmFieldType.OBJECT);
            this.isGeofenceRequiredIndex = b(table, "isGeofenceRequired", RealmFieldType.BOOLEAN);
            this.geofenceRadiusIndex = b(table, "geofenceRadius", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: super(src, mutable) handles the base state, and d then copies all nine
         * indices from src into this instance.
         */
        ProjectColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo c(boolean mutable) {
            return new ProjectColumnInfo(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ProjectColumnInfo src = (ProjectColumnInfo) rawSrc;
            final ProjectColumnInfo dst = (ProjectColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.keyIndex = src.keyIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.logoUrlIndex = src.logoUrlIndex;
            dst.settingsIndex = src.settingsIndex;
            dst.isGeofenceRequiredIndex = src.isGeofenceRequiredIndex;
            dst.geofenceRadiusIndex = src.geofenceRadiusIndex;
        }
    }

    /**
     * Set by d() and shared by all accessors; it stays null until d() has run.
     */
    private ProjectColumnInfo columnInfo;
    private ProxyState<Project> proxyState;
    /**
     * The nine persisted field names in schema order, the same order used by the column-info
     * constructor and the schema declaration.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("key");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("displayName");
        fieldNames.add("logoUrl");
        fieldNames.add("settings");
        fieldNames.add("isGeofenceRequired");
        fieldNames.add("geofenceRadius");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ProjectRealmProxy() {
        proxyState.o();
    }

    /**
     * Sets up the proxy from the context object returned by BaseRealm.p.get(). The early return on
     * a non-null proxyState means only the first call has an effect, so later calls cannot swap
     * the column info or state of an existing proxy.
     */
    @Override
    public void d() {
        if (this.proxyState != null) return;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The cast assumes the context was filled with a ProjectColumnInfo, as copyOrUpdate does
        // when it passes realm.u_2.f(Project.class).
        this.columnInfo = (ProjectColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<Project>(this);
        this.proxyState.q(objectContext.e());
        this.proxyState.r(objectContext.f());
        this.proxyState.n(objectContext.b());
        this.proxyState.p(objectContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().m(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (this.proxyState.h()) {
        } else {
            this.proxyState.e().h();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$key() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.keyIndex);
    }

    @Override
    public void realmSet$key(String value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) return;
            final io.realm.internal.Row row = this.proxyState.f();
            if (value == null) {
                row.i().X(this.columnInfo.keyIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.keyIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                this.proxyState.f().y(this.columnInfo.keyIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.keyIndex, value);
            }
        }
    }

    @Override
    public String realmGet$name() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) return;
            final io.realm.internal.Row row = this.proxyState.f();
            if (value == null) {
                row.i().X(this.columnInfo.nameIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.nameIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                this.proxyState.f().y(this.columnInfo.nameIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$description() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) return;
            final io.realm.internal.Row row = this.proxyState.f();
            if (value == null) {
                row.i().X(this.columnInfo.descriptionIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.descriptionIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                this.proxyState.f().y(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    public String realmGet$displayName() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) return;
            final io.realm.internal.Row row = this.proxyState.f();
            if (value == null) {
                row.i().X(this.columnInfo.displayNameIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.displayNameIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                this.proxyState.f().y(this.columnInfo.displayNameIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.displayNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$logoUrl() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.logoUrlIndex);
    }

    @Override
    public void realmSet$logoUrl(String value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) return;
            final io.realm.internal.Row row = this.proxyState.f();
            if (value == null) {
                row.i().X(this.columnInfo.logoUrlIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.logoUrlIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                this.proxyState.f().y(this.columnInfo.logoUrlIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.logoUrlIndex, value);
            }
        }
    }

    /**
     * Returns null when the row reports x() as true for the settings column. Otherwise it asks the
     * realm for a ProjectSettings object built from the row key stored in that column, so each
     * call yields a fresh object for the linked row.
     */
    @Override
    public ProjectSettings realmGet$settings() {
        this.proxyState.e().h();
        if (this.proxyState.f().x(this.columnInfo.settingsIndex)) {
            return null;
        }
        return this.proxyState.e().C(ProjectSettings.class, this.proxyState.f().C(this.columnInfo.settingsIndex), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$settings(ProjectSettings value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) return;
            // When "settings" appears in the list returned by proxyState.d(), the assignment is
            // dropped entirely.
            if (this.proxyState.d().contains("settings")) {
                return;
            }
            // In this branch an unmanaged value is accepted: it is first turned into a managed
            // object through U0 on the owning Realm, and the link then targets that managed copy,
            // not the caller's instance.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.e()).U0(value);
            }

            final io.realm.internal.Row row = this.proxyState.f();
            // A null value clears the link instead of storing a row key.
            if (value == null) {
                row.v(this.columnInfo.settingsIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Realm instances are compared by identity, so two separate instances open on the same
            // file still count as different here.
            if (((io.realm.internal.RealmObjectProxy) value).e().e() != this.proxyState.e()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the row key of the target object, read from its own ProxyState row.
            row.i().V(this.columnInfo.settingsIndex, row.d(), ((io.realm.internal.RealmObjectProxy) value).e().f().d(), true);
        } else {
            this.proxyState.e().h();
            if (value == null) {
                this.proxyState.f().v(this.columnInfo.settingsIndex);
                return;
            }
            // Unlike the other branch, there is no automatic copy here: an unmanaged or invalid
            // value is rejected with IllegalArgumentException before anything is written.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((io.realm.internal.RealmObjectProxy) value).e().e() != this.proxyState.e()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            this.proxyState.f().n(this.columnInfo.settingsIndex, ((io.realm.internal.RealmObjectProxy) value).e().f().d());
        }
    }

    @Override
    public boolean realmGet$isGeofenceRequired() {
        this.proxyState.e().h();
        return this.proxyState.f().l(this.columnInfo.isGeofenceRequiredIndex);
    }

    @Override
    public void realmSet$isGeofenceRequired(boolean value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) return;
            final io.realm.internal.Row row = this.proxyState.f();
            row.i().R(this.columnInfo.isGeofenceRequiredIndex, row.d(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().j(this.columnInfo.isGeofenceRequiredIndex, value);
        }
    }

    @Override
    public String realmGet$geofenceRadius() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.geofenceRadiusIndex);
    }

    @Override
    public void realmSet$geofenceRadius(String value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) return;
            final io.realm.internal.Row row = this.proxyState.f();
            if (value == null) {
                row.i().X(this.columnInfo.geofenceRadiusIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.geofenceRadiusIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                this.proxyState.f().y(this.columnInfo.geofenceRadiusIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.geofenceRadiusIndex, value);
            }
        }
    }

    public static String getTableName() {
        return "class_Project";
    }

    /**
     * Checks an existing "class_Project" table against the layout this proxy expects and returns
     * the resolved column indices. Any mismatch throws RealmMigrationNeededException carrying the
     * realm path. The order is: class present, column count, primary key, then name, type and
     * nullability for each field in schema order. The first failing check decides the message.
     */
    public static ProjectColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.Z("class_Project")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "The 'Project' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.O("class_Project");
        final long columnCount = table.r();
        // Fewer than 9 columns always fails. More than 9 only logs through RealmLog when
        // allowExtraColumns is true; for example, 10 columns pass with a log line in that case and
        // throw otherwise.
        if (columnCount != 9) {
            if (columnCount < 9) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 9 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 9 but was %1$d", columnCount);
            } else {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 9 but was " + columnCount);
            }
        }
        // Builds a map from column name to type over every column, extra ones included, so that
        // the per-field checks below can test presence and type by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        // The indices are resolved only after the count check has passed, and the primary-key
        // check below compares against idIndex from this object.
        final ProjectColumnInfo columnInfo = new ProjectColumnInfo(sharedRealm, table);

        // The table must declare a primary key, and its column x() must be the one resolved for
        // "id"; otherwise the error names the column that currently holds the key.
        if (!table.C()) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.x() != columnInfo.idIndex) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // For id and isGeofenceRequired the check fails when G reports true for the column; for
        // the string fields it fails when G reports false. This follows the messages, which
        // describe G as null support.
        if (table.G(columnInfo.idIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // Id must also carry a search index, checked by looking the column up by name with
        // s("id").
        if (!table.E(table.s("id"))) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("key")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        if (!table.G(columnInfo.keyIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.G(columnInfo.nameIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.G(columnInfo.descriptionIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayName")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayName") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'displayName' in existing Realm file.");
        }
        if (!table.G(columnInfo.displayNameIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("logoUrl")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'logoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("logoUrl") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'logoUrl' in existing Realm file.");
        }
        if (!table.G(columnInfo.logoUrlIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'logoUrl' is required. Either set @Required to field 'logoUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("settings")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'settings' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("settings") != RealmFieldType.OBJECT) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ProjectSettings' for field 'settings'");
        }
        // The link column is valid only if the "class_ProjectSettings" table exists and the
        // column's target table v(settingsIndex) satisfies D against it.
        if (!sharedRealm.Z("class_ProjectSettings")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ProjectSettings' for field 'settings'");
        }
        Table settingsTable = sharedRealm.O("class_ProjectSettings");
        if (!table.v(columnInfo.settingsIndex).D(settingsTable)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'settings': '" + table.v(columnInfo.settingsIndex).w() + "' expected - was '" + settingsTable.w() + "'");
        }
        if (!columnTypes.containsKey("isGeofenceRequired")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isGeofenceRequired' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isGeofenceRequired") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isGeofenceRequired' in existing Realm file.");
        }
        if (table.G(columnInfo.isGeofenceRequiredIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isGeofenceRequired' does support null values in the existing Realm file. Use corresponding boxed type for field 'isGeofenceRequired' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("geofenceRadius")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceRadius' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geofenceRadius") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceRadius' in existing Realm file.");
        }
        if (!table.G(columnInfo.geofenceRadiusIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceRadius' is required. Either set @Required to field 'geofenceRadius' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Declares the Project class in the schema only when it is missing; an existing declaration is
     * returned unchanged with no comparison. The field order and types mirror validateTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("Project")) {
            RealmObjectSchema realmObjectSchema = realmSchema.d("Project");
            // Only id passes true for all three flags, and isGeofenceRequired is the only other
            // field with a true last flag; the string fields pass false for all three.
            realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.b("key", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("description", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("displayName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("logoUrl", RealmFieldType.STRING, false, false, false);
            // ProjectSettings must be declared before the link is added, because
            // e("ProjectSettings") has to find it to serve as the link target.
            if (!realmSchema.c("ProjectSettings")) {
                ProjectSettingsRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a("settings", RealmFieldType.OBJECT, realmSchema.e("ProjectSettings"));
            realmObjectSchema.b("isGeofenceRequired", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("geofenceRadius", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.e("Project");
    }

    /**
     * Writes one Project and its settings straight into native table storage with no proxy
     * objects, returning the row key. If the object already belongs to a realm with the same path,
     * its existing row key is returned and nothing is written.
     */
    public static long insert(Realm realm, Project object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).e().e() != null && ((io.realm.internal.RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).e().f().d();
        }
        Table table = realm.n1(Project.class);
        long tableNativePtr = table.getNativePtr();
        final ProjectColumnInfo columnInfo = (ProjectColumnInfo) realm.u_2.f(Project.class);
        long pkColumnKey = table.x();
        long rowKey = Table.NO_MATCH;
        // The id is boxed into an Object, so the null test passes for every int and the
        // primary-key search runs on each call.
        Object value = object.realmGet$id();
        if (value != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            // When no row with this id exists, the row key comes from OsObject.d with the shared
            // realm state, the table and the id.
            rowKey = OsObject.d(realm.t, table, object.realmGet$id());
        }
        // The row key is cached before the link is handled, so a settings graph that leads back to
        // this object can find its row in the cache instead of inserting it again.
        cache.put(object, rowKey);
        String realmGet$key = object.realmGet$key();
        if (realmGet$key != null) {
            // Every column is overwritten, so nulls in the source object clear existing values in
            // a reused row rather than leaving them unchanged.
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowKey, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowKey, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowKey, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowKey, false);
        }
        String realmGet$displayName = object.realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowKey, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowKey, false);
        }
        String realmGet$logoUrl = object.realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowKey, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowKey, false);
        }
        ProjectSettings settingsObj = object.realmGet$settings();
        if (settingsObj != null) {
            // A settings object already inserted during this call tree is linked by its cached row
            // key; otherwise it is inserted first and its new key is used.
            Long cacheItemIndexsettings = cache.get(settingsObj);
            if (cacheItemIndexsettings == null) {
                cacheItemIndexsettings = ProjectSettingsRealmProxy.insert(realm, settingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.settingsIndex, rowKey, cacheItemIndexsettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.settingsIndex, rowKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGeofenceRequiredIndex, rowKey, object.realmGet$isGeofenceRequired(), false);
        String realmGet$geofenceRadius = object.realmGet$geofenceRadius();
        if (realmGet$geofenceRadius != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceRadiusIndex, rowKey, realmGet$geofenceRadius, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceRadiusIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Creates a new managed Project through realm.b1 with the source id, then copies every other
     * field through the managed setters. It returns the cached result if this source object was
     * already copied.
     */
    static Project copy(Realm realm, Project newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Project) cachedRealmObject;
        }

        Project realmObject = realm.b1(Project.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // The new object is cached before the settings link is followed, so a cycle back to this
        // Project resolves to the same managed object.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.realmSet$key(newObject.realmGet$key());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$description(newObject.realmGet$description());
        realmObject.realmSet$displayName(newObject.realmGet$displayName());
        realmObject.realmSet$logoUrl(newObject.realmGet$logoUrl());

        ProjectSettings settingsObj = newObject.realmGet$settings();
        if (settingsObj == null) {
            realmObject.realmSet$settings(null);
        } else {
            ProjectSettings cachesettings = (ProjectSettings) cache.get(settingsObj);
            if (cachesettings != null) {
                realmObject.realmSet$settings(cachesettings);
            } else {
                // Update is passed through unchanged, so a nested ProjectSettings is updated or
                // copied under the same rule as this object.
                realmObject.realmSet$settings(ProjectSettingsRealmProxy.copyOrUpdate(realm, settingsObj, update, cache));
            }
        }

        realmObject.realmSet$isGeofenceRequired(newObject.realmGet$isGeofenceRequired());
        realmObject.realmSet$geofenceRadius(newObject.realmGet$geofenceRadius());
        return realmObject;
    }

    /**
     * Entry point for bringing a Project into a Realm. It rejects objects of a realm whose q field
     * differs from this realm's, returns objects already in a realm with the same path as they
     * are, and reuses cached results. It then either updates the row with the same primary key or
     * makes a new copy.
     */
    public static Project copyOrUpdate(Realm realm, Project object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            final io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.e().e();
            if (otherRealm != null && otherRealm.q != realm.q) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).e().e() != null && ((io.realm.internal.RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Project) cachedRealmObject;
        }
        ProjectRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, the id is looked up in the primary-key column; when no row matches,
        // canUpdate turns false and the call falls back to copy.
        if (canUpdate) {
            Table table = realm.n1(Project.class);
            long pkColumnKey = table.x();
            long rowKey = table.l(pkColumnKey, object.realmGet$id());
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is loaded with the found row and Project column info before the
                    // proxy is constructed, so the proxy's d() can take them.
                    objectContext.g(realm, table.A(rowKey), realm.u_2.f(Project.class), false, Collections.<String> emptyList());
                    realmObject = new ProjectRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // In the finally block a() runs on the context even when construction throws,
                    // so the values loaded by g do not remain for a later proxy.
                    objectContext.a();
                }
            }
        }

        // For example, with update true and id 7 already stored, the existing proxy is overwritten
        // field by field; with id 7 absent, a new row is created by copy.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Builds an unmanaged Project from a managed one, following links up to maxDepth levels. The
     * cache maps each source to its copy and the shallowest depth at which it was filled.
     */
    public static Project createDetachedCopy(Project realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 the Project is copied at depth 0 but its settings,
        // requested at depth 1, come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Project standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Project();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy already filled at the same or a shallower depth is returned as is. If the
            // object is now reached at a shallower depth, the same instance is refilled and its
            // recorded depth is lowered, so links that were cut off before are copied this time.
            if (currentDepth >= cachedObject.a) {
                return (Project) cachedObject.b;
            } else {
                standaloneObject = (Project) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        // Setting id is possible here because the target is a plain Project instance rather than a
        // proxy.
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$key(realmObject.realmGet$key());
        standaloneObject.realmSet$name(realmObject.realmGet$name());
        standaloneObject.realmSet$description(realmObject.realmGet$description());
        standaloneObject.realmSet$displayName(realmObject.realmGet$displayName());
        standaloneObject.realmSet$logoUrl(realmObject.realmGet$logoUrl());

        // Deep copy of settings
        standaloneObject.realmSet$settings(ProjectSettingsRealmProxy.createDetachedCopy(realmObject.realmGet$settings(), currentDepth + 1, maxDepth, cache));

        standaloneObject.realmSet$isGeofenceRequired(realmObject.realmGet$isGeofenceRequired());
        standaloneObject.realmSet$geofenceRadius(realmObject.realmGet$geofenceRadius());

        return standaloneObject;
    }

    /**
     * Overwrites every field except the primary key on an existing managed Project with the
     * source's values, nulls included.
     */
    static Project update(Realm realm, Project realmObject, Project newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.realmSet$key(newObject.realmGet$key());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$description(newObject.realmGet$description());
        realmObject.realmSet$displayName(newObject.realmGet$displayName());
        realmObject.realmSet$logoUrl(newObject.realmGet$logoUrl());

        ProjectSettings settingsObj = newObject.realmGet$settings();
        if (settingsObj == null) {
            realmObject.realmSet$settings(null);
        } else {
            ProjectSettings cachesettings = (ProjectSettings) cache.get(settingsObj);
            if (cachesettings != null) {
                realmObject.realmSet$settings(cachesettings);
            } else {
                // Nested settings are always copied with update true here, regardless of how the
                // caller reached this method.
                realmObject.realmSet$settings(ProjectSettingsRealmProxy.copyOrUpdate(realm, settingsObj, true, cache));
            }
        }

        realmObject.realmSet$isGeofenceRequired(newObject.realmGet$isGeofenceRequired());
        realmObject.realmSet$geofenceRadius(newObject.realmGet$geofenceRadius());
        return realmObject;
    }

    @Override
    public ProxyState<?> e() {
        return proxyState;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Project = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{settings:");
        stringBuilder.append(realmGet$settings() != null ? "ProjectSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isGeofenceRequired:");
        stringBuilder.append(realmGet$isGeofenceRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceRadius:");
        stringBuilder.append(realmGet$geofenceRadius() != null ? realmGet$geofenceRadius() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().i().w();
        long rowIndex = proxyState.f().d();

        int result = 17;
        // A null path or table name contributes 0 rather than throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ProjectRealmProxy.class != o.getClass()) return false;
        ProjectRealmProxy aProject = (ProjectRealmProxy)o;

        String path = proxyState.e().getPath();
        String otherPath = aProject.proxyState.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.f().i().w();
        String otherTableName = aProject.proxyState.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().d() != aProject.proxyState.f().d()) return false;

        return true;
    }

}
