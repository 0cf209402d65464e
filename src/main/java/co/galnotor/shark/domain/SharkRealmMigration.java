/*
 * Upgrades an on-device Realm database from an older schema version to the current one through the
 * dynamic schema API. migrate runs a chain of version checks in ascending order. Each step whose
 * threshold exceeds oldVersion edits the schema, and through transform the existing rows, then
 * increments oldVersion so the next check sees the version just produced. A database therefore
 * passes through every step after its stored version in sequence, and later steps rely on classes
 * and fields created by earlier ones. The version given to the constructor is used only for
 * equality.
 */
package co.galnotor.shark.domain;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class SharkRealmMigration implements RealmMigration {

    /**
     * Held only for equals and hashCode; migrate works from its oldVersion argument instead.
     */
    private int realmSchemaVersion;

    public SharkRealmMigration(int schemaVersion) {
        this.realmSchemaVersion = schemaVersion;
    }

    /**
     * Two migrations with the same schema version compare equal, and hashCode returns that version
     * so it agrees with equals.
     */
    @Override
    public boolean equals(Object object) {
        return object instanceof SharkRealmMigration && realmSchemaVersion == ((SharkRealmMigration) object).realmSchemaVersion;
    }

    @Override
    public int hashCode() {
        return realmSchemaVersion;
    }

    /**
     * Example: a file stored at version 110 skips every check up to the 110 one. The 111 check is
     * then true, oldVersion becomes 111, and each later step runs in turn. A file below 105 runs
     * every step.
     */
    @Override
    public void migrate(final DynamicRealm realm, long oldVersion, long newVersion) {
        final RealmSchema schema = realm.getSchema();

        // Replaces the byte blob storePoolIds on Store with a list of RealmInt objects. The list
        // is added under a temporary name and filled; only then is the old field removed and the
        // list renamed, because two fields cannot share a name at once.
        if (oldVersion < 105) {
            final RealmObjectSchema realmIntSchema =
                    schema.create("RealmInt")
                            .addField("value", Integer.class);

            schema.get("Store")
                    .addRealmListField("storePoolIds_new", realmIntSchema)
                    .transform(item -> {
                        // Each byte becomes one RealmInt row, widened with sign extension, so a
                        // stored byte 7 gives value 7 and a stored byte -1 gives -1; the list
                        // keeps the blob's order.
                        final byte[] storePoolIds = item.getBlob("storePoolIds");
                        for (int i = 0; i < storePoolIds.length; i++) {
                            final DynamicRealmObject realmInt = realm.createObject("RealmInt");
                            realmInt.setInt("value", storePoolIds[i]);
                            item.getList("storePoolIds_new").add(realmInt);
                        }
                    })
                    .removeField("storePoolIds")
                    .renameField("storePoolIds_new", "storePoolIds");
            oldVersion++;
        }
        // Existing surveys get the new flag explicitly set to false.
        if (oldVersion < 106) {
            schema.get("Survey")
                    .addField("continuous_photoshoot_enabled", boolean.class)
                    .transform(item -> item.setBoolean("continuous_photoshoot_enabled", false));
            oldVersion++;
        }
        if (oldVersion < 107) {
            schema.get("ImageSetType")
                    .addField("orientationRestricted", boolean.class)
                    .transform(item -> item.setBoolean("orientationRestricted", false));
            oldVersion++;
        }
        if (oldVersion < 108) {
            final RealmSchema realmSchema = realm.getSchema();
            realmSchema.create("TodoVisitCompleted")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("store", realmSchema.get("Store"))
                    .addField("status", String.class)
                    .addField("startedAt", String.class)
                    .addField("assignmentId", int.class)
                    .addField("endedAt", String.class);
            oldVersion++;
        }
        // Existing stores start with a completed_count of 0.
        if (oldVersion < 109) {
            schema.get("Store")
                    .addField("completed_count", int.class)
                    .transform(item -> item.setInt("completed_count", 0));
            oldVersion++;
        }
        // Existing assignments get an empty planogram string, while remotePhoto is left unset.
        if (oldVersion < 110) {
            schema.get("ReferenceImageSetAssignment")
                    .addRealmObjectField("remotePhoto", schema.get("RemotePhoto"))
                    .addField("planogram", String.class)
                    .transform(item -> item.set("planogram", ""));
            oldVersion++;
        }
        if (oldVersion < 111) {
            schema.get("ActivityCategory")
                    .addField("isGridQuestionnaire", boolean.class)
                    .transform(item -> item.setBoolean("isGridQuestionnaire", false));
            oldVersion++;
        }
        // Renames isGridQuestionnaire to isGrid by copying each row's value into the new field
        // before removing the old one, so the data survives.
        if (oldVersion < 112) {
            schema.get("ActivityCategory")
                    .addField("isGrid", boolean.class)
                    .transform(item -> item.setBoolean("isGrid", item.getBoolean("isGridQuestionnaire")))
                    .removeField("isGridQuestionnaire");
            schema.get("Choice")
                    .addField("description", String.class);
            schema.get("Activity")
                    .addField("stock", int.class)
                    .addField("oldStock", int.class)
                    .addField("purchase", int.class)
                    .addRealmObjectField("skuChoiceForGrid", schema.get("Choice"));
            schema.create("AnswerHint")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("choiceKey", String.class)
                    .addField("storeCode", String.class)
                    .addField("value", String.class);
            // The list field takes the AnswerHint schema created just above, so that creation has
            // to come first.
            schema.get("Survey")
                    .addRealmListField("answerHints", schema.get("AnswerHint"));
            oldVersion++;
        }
        // The boxed Boolean lets the field hold null, and existing stores start at null rather
        // than false.
        if (oldVersion < 113) {
            schema.get("Store")
                    .addField("geofence_status", Boolean.class)
                    .transform(item -> item.set("geofence_status", null));
            oldVersion++;
        }
        if (oldVersion < 114) {
            schema.get("Activity")
                    .addField("titleNewProduct", String.class);
            oldVersion++;
        }
        // Integer.class makes cameraOrientation nullable, while the boolean.class fields are
        // primitive.
        if (oldVersion < 115) {
            schema.get("ImageSetType")
                    .addField("isLandscapePhotoShooting", boolean.class)
                    .addField("isReferenceForced", boolean.class);
            schema.get("Survey")
                    .addField("canAddMultipleVisit", boolean.class);
            schema.get("ImageSet")
                    .addField("cameraOrientation", Integer.class);
            schema.get("ActivityCategory")
                    .addField("isReferenceForced", boolean.class);
            oldVersion++;
        }
        if (oldVersion < 116) {
            schema.get("Assignment")
                    .addField("customStart", Integer.class)
                    .addField("customEnd", Integer.class);
            oldVersion++;
        }
        if (oldVersion < 117) {
            schema.get("Survey")
                    .addField("shouldBeSentTodoNotification", Boolean.class)
                    .addField("hourOfTodoNotification", int.class)
                    .addField("isVisitStatusActive", boolean.class);
            oldVersion++;
        }
        // Adds a VisitRetryLog class and a list of it on Visit named metadata; step 123 later
        // removes that list and the Project flag added here.
        if (oldVersion < 118) {
            schema.create("VisitRetryLog")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("retryStarted", Date.class)
                    .addField("retryEnded", Date.class)
                    .addField("responseMessage", String.class)
                    .addField("responseCode", int.class)
                    .addField("visitId", String.class);
            schema.get("Visit")
                    .addRealmListField("metadata", schema.get("VisitRetryLog"));
            schema.get("Project")
                    .addField("shouldUploadVisitRetryLogs", boolean.class);
            oldVersion++;
        }
        if (oldVersion < 119) {
            schema.get("Project")
                    .addField("ioos", Boolean.class);
            oldVersion++;
        }
        if (oldVersion < 120) {
            schema.get("Visit")
                    .addField("currentTimestamp", Date.class);
            oldVersion++;
        }
        if (oldVersion < 121) {
            schema.get("Project")
                    .addField("displayName", String.class);
            oldVersion++;
        }
        if (oldVersion < 122) {
            schema.get("Survey")
                    .addField("showGuide", boolean.class);
            oldVersion++;
        }
        if (oldVersion < 123) {
            schema.create("VisitMetadata")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("mockLocation", boolean.class);

            // metadata is removed before being re-added as a single link to VisitMetadata, since
            // the new field reuses the name. Any retry-log links held by the old list are dropped
            // from Visit.
            schema.get("Visit")
                    .removeField("metadata").addRealmObjectField("metadata", schema.get("VisitMetadata"));
            // Drops the two Project fields added in steps 118 and 119, so databases that pass
            // through those steps end up without them.
            schema.get("Project")
                    .removeField("shouldUploadVisitRetryLogs").removeField("ioos").addField("logoUrl", String.class);

            schema.get("Store")
                    .addField("last_visit_url", String.class);
            oldVersion++;
        }
        // Unlike the other steps, this one checks for each class and field before creating it, so
        // it also completes on a schema that already has some of them. ProjectTheme is created
        // before ProjectSettings, and ProjectSettings before Project.settings, because each
        // references the one before.
        if (oldVersion < 124) {
            if (!schema.contains("ProjectTheme")) {
                schema.create("ProjectTheme")
                        .addField("mainColor", String.class)
                        .addField("fontColor", String.class);
            }
            if (!schema.contains("ProjectSettings")) {
                schema.create("ProjectSettings")
                        .addRealmListField("themes", schema.get("ProjectTheme"));
            }
            if (!schema.get("Project").hasField("settings")) {
                schema.get("Project")
                        .addRealmObjectField("settings", schema.get("ProjectSettings"));
            }
            oldVersion++;
        }
        if (oldVersion < 125) {
            schema.create("TutorialContinue")
                    .addField("tutorialTitlesId", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("index", int.class);
            oldVersion++;
        }
        // storeImageRequired is dropped without carrying its values into storeImageStatus, which
        // starts unset for existing surveys.
        if (oldVersion < 126) {
            schema.get("Survey")
                    .removeField("storeImageRequired")
                    .addField("storeImageStatus", String.class);
            oldVersion++;
        }
        if (oldVersion < 127) {
            schema.get("ImageSetType")
                    .addField("isRegionOfInterest", boolean.class)
                    .transform(item -> item.setBoolean("isRegionOfInterest", false));
            oldVersion++;
        }
        // The four bounds stay nullable, while setRequired makes imageWidth and imageHeight
        // non-null.
        if (oldVersion < 128) {
            schema.create("RegionOfInterest")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("minX", Integer.class)
                    .addField("minY", Integer.class)
                    .addField("maxX", Integer.class)
                    .addField("maxY", Integer.class)
                    .addField("imageWidth", Integer.class)
                    .setRequired("imageWidth", true)
                    .addField("imageHeight", Integer.class)
                    .setRequired("imageHeight", true);
            schema.get("Image")
                    .addRealmObjectField("regionOfInterest", schema.get("RegionOfInterest"));
            oldVersion++;
        }
        if (oldVersion < 129) {
            schema.get("TodoVisitCompleted")
                    .addField("lastVisitUrl", String.class)
                    .transform(obj -> obj.setString("lastVisitUrl", ""));
            oldVersion++;
        }
        if (oldVersion < 130) {
            schema.get("ProjectSettings")
                    .addField("enforcedGridview", boolean.class)
                    .transform(obj -> obj.setBoolean("enforcedGridview", false));
            oldVersion++;
        }
        // Existing surveys get true here, unlike the false values the other boolean steps write.
        if (oldVersion < 131) {
            schema.get("Survey")
                    .addField("multipleDailyVisitEnabled", boolean.class)
                    .transform(obj -> obj.setBoolean("multipleDailyVisitEnabled", true));
            oldVersion++;
        }
        if (oldVersion < 132) {
            schema.get("ImageSetType")
                    .addField("position", int.class);
            schema.get("VisitMetadata")
                    .addField("deeplinkMeta", String.class);
            oldVersion++;
        }
        if (oldVersion < 133) {
            schema.get("ImageSetType")
                    .addField("flashlight", boolean.class);
            oldVersion++;
        }
        if (oldVersion < 134) {
            schema.get("Image")
                    .addField("blurriness", boolean.class);
            oldVersion++;
        }
        // auditorId is removed and re-added as a primitive int, so each visit's previous auditor
        // value is replaced by 0. showDialog starts false.
        if (oldVersion < 135) {
            schema.get("Visit")
                    .addField("geofenceState", String.class)
                    .removeField("auditorId")
                    .addField("auditorId", int.class)
                    .transform(obj -> obj.setInt("auditorId", 0))
                    .addField("showDialog", boolean.class)
                    .transform(obj -> obj.setBoolean("showDialog", false));
            schema.get("Project")
                    .addField("isGeofenceRequired", boolean.class)
                    .transform(obj -> obj.setBoolean("isGeofenceRequired", false))
                    .addField("geofenceRadius", String.class)
                    .transform(obj -> obj.setString("geofenceRadius", ""));
            schema.get("ProjectSettings")
                    .addField("geofenceInterval", int.class)
                    .transform(obj -> obj.setInt("geofenceInterval", 0));
            schema.get("ImageSet")
                    .addField("qrCode", String.class)
                    .addField("imageSetTypeId", int.class);
            schema.get("ReferenceImageSetAssignment")
                    .addField("qrCode", String.class);
            // Existing image set types get isQrCodeRequired as the string "disabled", which makes
            // it a text setting rather than a boolean.
            schema.get("ImageSetType")
                    .addField("isQrCodeRequired", String.class)
                    .transform(obj -> obj.setString("isQrCodeRequired", "disabled"))
                    .addField("minImageCount", int.class)
                    .addField("maxImageCount", int.class)
                    .addField("finalReminderMessage", String.class)
                    .addField("finalReminderMessageTitle", String.class)
                    .addField("initialReminderMessage", String.class)
                    .addField("initialReminderMessageTitle", String.class);
            schema.get("ActivityCategory")
                    .addField("finalReminderMessage", String.class)
                    .addField("finalReminderMessageTitle", String.class)
                    .addField("initialReminderMessage", String.class)
                    .addField("initialReminderMessageTitle", String.class);
            schema.get("Survey")
                    .addField("finalReminderMessage", String.class)
                    .addField("finalReminderMessageTitle", String.class)
                    .addField("initialReminderMessage", String.class)
                    .addField("initialReminderMessageTitle", String.class);
            schema.get("VisitMetadata")
                    .addField("locationServiceClosed", boolean.class)
                    .transform(obj -> obj.setBoolean("locationServiceClosed", false))
                    .addField("hasBackgroundLocationPermission", boolean.class)
                    .transform(obj -> obj.setBoolean("hasBackgroundLocationPermission", false));
            // Adds an int id to Store without marking it a primary key and without a transform.
            schema.get("Store")
                    .addField("id", int.class);
        }
    }
}
