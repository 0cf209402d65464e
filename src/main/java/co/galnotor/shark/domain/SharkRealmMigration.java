package co.galnotor.shark.domain;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * Upgrades a stored Realm one version at a time. Each block runs only while oldVersion is below
 * its number, then increments oldVersion, so every later block runs in order. Example: oldVersion
 * 110 skips the first five blocks and starts at the 111 block.
 */
public class SharkRealmMigration implements RealmMigration {

    private int realmSchemaVersion;

    public SharkRealmMigration(int schemaVersion) {
        this.realmSchemaVersion = schemaVersion;
    }

    /**
     * Two instances are equal when built with the same schema version. hashCode returns that
     * version, so equal instances also hash alike.
     */
    @Override
    public boolean equals(Object object) {
        return object instanceof SharkRealmMigration && realmSchemaVersion == ((SharkRealmMigration) object).realmSchemaVersion;
    }

    @Override
    public int hashCode() {
        return realmSchemaVersion;
    }

    @Override
    public void migrate(final DynamicRealm realm, long oldVersion, long newVersion) {
        final RealmSchema schema = realm.Z();

        // A database already past a block never runs it again. Editing an existing block therefore
        // reaches only databases still below its number, and new blocks go at the end in
        // increasing order.
        if (oldVersion < 105) {
            final RealmObjectSchema realmIntSchema =
                    schema.d("RealmInt")
                            .c("value", Integer.class);

            // Byte values from storePoolIds go through the temporary name storePoolIds_new, since
            // the old and new storePoolIds coexist during the copy. Each byte gets its own
            // RealmInt object, and an empty array adds none.
            schema.e("Store")
                    .d("storePoolIds_new", realmIntSchema)
                    .q(item -> {
                        final byte[] storePoolIds = item.l("storePoolIds");
                        for (int i = 0; i < storePoolIds.length; i++) {
                            final DynamicRealmObject realmInt = realm.B0("RealmInt");
                            realmInt.x("value", storePoolIds[i]);
                            item.o("storePoolIds_new").add(realmInt);
                        }
                    })
                    .n("storePoolIds")
                    .o("storePoolIds_new", "storePoolIds");
            oldVersion++;
        }
        if (oldVersion < 106) {
            schema.e("Survey")
                    .c("continuous_photoshoot_enabled", boolean.class)
                    .q(item -> item.r("continuous_photoshoot_enabled", false));
            oldVersion++;
        }
        if (oldVersion < 107) {
            schema.e("ImageSetType")
                    .c("orientationRestricted", boolean.class)
                    .q(item -> item.r("orientationRestricted", false));
            oldVersion++;
        }
        if (oldVersion < 108) {
            final RealmSchema realmSchema = realm.Z();
            realmSchema.d("TodoVisitCompleted")
                    .c("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .e("store", realmSchema.e("Store"))
                    .c("status", String.class)
                    .c("startedAt", String.class)
                    .c("assignmentId", int.class)
                    .c("endedAt", String.class);
            oldVersion++;
        }
        if (oldVersion < 109) {
            schema.e("Store")
                    .c("completed_count", int.class)
                    .q(item -> item.x("completed_count", 0));
            oldVersion++;
        }
        if (oldVersion < 110) {
            schema.e("ReferenceImageSetAssignment")
                    .e("remotePhoto", schema.e("RemotePhoto"))
                    .c("planogram", String.class)
                    .q(item -> item.p("planogram", ""));
            oldVersion++;
        }
        if (oldVersion < 111) {
            schema.e("ActivityCategory")
                    .c("isGridQuestionnaire", boolean.class)
                    .q(item -> item.r("isGridQuestionnaire", false));
            oldVersion++;
        }
        // isGrid takes each object's isGridQuestionnaire value. That read must stay ahead of the
        // call that names isGridQuestionnaire afterwards, or the value is lost.
        if (oldVersion < 112) {
            schema.e("ActivityCategory")
                    .c("isGrid", boolean.class)
                    .q(item -> item.r("isGrid", item.m("isGridQuestionnaire")))
                    .n("isGridQuestionnaire");
            schema.e("Choice")
                    .c("description", String.class);
            schema.e("Activity")
                    .c("stock", int.class)
                    .c("oldStock", int.class)
                    .c("purchase", int.class)
                    .e("skuChoiceForGrid", schema.e("Choice"));
            schema.d("AnswerHint")
                    .c("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .c("choiceKey", String.class)
                    .c("storeCode", String.class)
                    .c("value", String.class);
            schema.e("Survey")
                    .d("answerHints", schema.e("AnswerHint"));
            oldVersion++;
        }
        if (oldVersion < 113) {
            // Boolean, the boxed type, is used so the field can hold the null given to existing
            // stores.
            schema.e("Store")
                    .c("geofence_status", Boolean.class)
                    .q(item -> item.p("geofence_status", null));
            oldVersion++;
        }
        if (oldVersion < 114) {
            schema.e("Activity")
                    .c("titleNewProduct", String.class);
            oldVersion++;
        }
        if (oldVersion < 115) {
            schema.e("ImageSetType")
                    .c("isLandscapePhotoShooting", boolean.class)
                    .c("isReferenceForced", boolean.class);
            schema.e("Survey")
                    .c("canAddMultipleVisit", boolean.class);
            schema.e("ImageSet")
                    .c("cameraOrientation", Integer.class);
            schema.e("ActivityCategory")
                    .c("isReferenceForced", boolean.class);
            oldVersion++;
        }
        if (oldVersion < 116) {
            schema.e("Assignment")
                    .c("customStart", Integer.class)
                    .c("customEnd", Integer.class);
            oldVersion++;
        }
        if (oldVersion < 117) {
            schema.e("Survey")
                    .c("shouldBeSentTodoNotification", Boolean.class)
                    .c("hourOfTodoNotification", int.class)
                    .c("isVisitStatusActive", boolean.class);
            oldVersion++;
        }
        if (oldVersion < 118) {
            schema.d("VisitRetryLog")
                    .c("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .c("retryStarted", Date.class)
                    .c("retryEnded", Date.class)
                    .c("responseMessage", String.class)
                    .c("responseCode", int.class)
                    .c("visitId", String.class);
            schema.e("Visit")
                    .d("metadata", schema.e("VisitRetryLog"));
            schema.e("Project")
                    .c("shouldUploadVisitRetryLogs", boolean.class);
            oldVersion++;
        }
        if (oldVersion < 119) {
            schema.e("Project")
                    .c("ioos", Boolean.class);
            oldVersion++;
        }
        if (oldVersion < 120) {
            schema.e("Visit")
                    .c("currentTimestamp", Date.class);
            oldVersion++;
        }
        if (oldVersion < 121) {
            schema.e("Project")
                    .c("displayName", String.class);
            oldVersion++;
        }
        if (oldVersion < 122) {
            schema.e("Survey")
                    .c("showGuide", boolean.class);
            oldVersion++;
        }
        if (oldVersion < 123) {
            schema.d("VisitMetadata")
                    .c("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .c("mockLocation", boolean.class);

            // metadata on Visit referred to VisitRetryLog since the 118 block. Here it is named
            // again, this time against VisitMetadata.
            schema.e("Visit")
                    .n("metadata").e("metadata", schema.e("VisitMetadata"));
            schema.e("Project")
                    .n("shouldUploadVisitRetryLogs").n("ioos").c("logoUrl", String.class);

            schema.e("Store")
                    .c("last_visit_url", String.class);
            oldVersion++;
        }
        if (oldVersion < 124) {
            // Unlike the other blocks, each change here is conditional on a check of its name, so
            // the block copes with a schema that already has some of these parts.
            if (!schema.c("ProjectTheme")) {
                schema.d("ProjectTheme")
                        .c("mainColor", String.class)
                        .c("fontColor", String.class);
            }
            if (!schema.c("ProjectSettings")) {
                schema.d("ProjectSettings")
                        .d("themes", schema.e("ProjectTheme"));
            }
            if (!schema.e("Project").l("settings")) {
                schema.e("Project")
                        .e("settings", schema.e("ProjectSettings"));
            }
            oldVersion++;
        }
        if (oldVersion < 125) {
            schema.d("TutorialContinue")
                    .c("tutorialTitlesId", int.class, FieldAttribute.PRIMARY_KEY)
                    .c("index", int.class);
            oldVersion++;
        }
        if (oldVersion < 126) {
            schema.e("Survey")
                    .n("storeImageRequired")
                    .c("storeImageStatus", String.class);
            oldVersion++;
        }
        if (oldVersion < 127) {
            schema.e("ImageSetType")
                    .c("isRegionOfInterest", boolean.class)
                    .q(item -> item.r("isRegionOfInterest", false));
            oldVersion++;
        }
        if (oldVersion < 128) {
            schema.d("RegionOfInterest")
                    .c("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .c("minX", Integer.class)
                    .c("minY", Integer.class)
                    .c("maxX", Integer.class)
                    .c("maxY", Integer.class)
                    .c("imageWidth", Integer.class)
                    .p("imageWidth", true)
                    .c("imageHeight", Integer.class)
                    .p("imageHeight", true);
            schema.e("Image")
                    .e("regionOfInterest", schema.e("RegionOfInterest"));
            oldVersion++;
        }
        if (oldVersion < 129) {
            schema.e("TodoVisitCompleted")
                    .c("lastVisitUrl", String.class)
                    .q(obj -> obj.E("lastVisitUrl", ""));
            oldVersion++;
        }
        if (oldVersion < 130) {
            schema.e("ProjectSettings")
                    .c("enforcedGridview", boolean.class)
                    .q(obj -> obj.r("enforcedGridview", false));
            oldVersion++;
        }
        if (oldVersion < 131) {
            // Existing surveys get true here, unlike the false filled in by the other boolean
            // blocks.
            schema.e("Survey")
                    .c("multipleDailyVisitEnabled", boolean.class)
                    .q(obj -> obj.r("multipleDailyVisitEnabled", true));
            oldVersion++;
        }
        if (oldVersion < 132) {
            schema.e("ImageSetType")
                    .c("position", int.class);
            schema.e("VisitMetadata")
                    .c("deeplinkMeta", String.class);
            oldVersion++;
        }
        if (oldVersion < 133) {
            schema.e("ImageSetType")
                    .c("flashlight", boolean.class);
            oldVersion++;
        }
        if (oldVersion < 134) {
            schema.e("Image")
                    .c("blurriness", boolean.class);
            oldVersion++;
        }
        if (oldVersion < 135) {
            // auditorId appears twice, first with .n and then with int.class, and every object is
            // then given 0. No earlier auditorId value is read.
            schema.e("Visit")
                    .c("geofenceState", String.class)
                    .n("auditorId")
                    .c("auditorId", int.class)
                    .q(obj -> obj.x("auditorId", 0))
                    .c("showDialog", boolean.class)
                    .q(obj -> obj.r("showDialog", false));
            schema.e("Project")
                    .c("isGeofenceRequired", boolean.class)
                    .q(obj -> obj.r("isGeofenceRequired", false))
                    .c("geofenceRadius", String.class)
                    .q(obj -> obj.E("geofenceRadius", ""));
            schema.e("ProjectSettings")
                    .c("geofenceInterval", int.class)
                    .q(obj -> obj.x("geofenceInterval", 0));
            schema.e("ImageSet")
                    .c("qrCode", String.class)
                    .c("imageSetTypeId", int.class);
            schema.e("ReferenceImageSetAssignment")
                    .c("qrCode", String.class);
            // isQrCodeRequired holds a string, and existing rows get "disabled" rather than a
            // boolean.
            schema.e("ImageSetType")
                    .c("isQrCodeRequired", String.class)
                    .q(obj -> obj.E("isQrCodeRequired", "disabled"))
                    .c("minImageCount", int.class)
                    .c("maxImageCount", int.class)
                    .c("finalReminderMessage", String.class)
                    .c("finalReminderMessageTitle", String.class)
                    .c("initialReminderMessage", String.class)
                    .c("initialReminderMessageTitle", String.class);
            schema.e("ActivityCategory")
                    .c("finalReminderMessage", String.class)
                    .c("finalReminderMessageTitle", String.class)
                    .c("initialReminderMessage", String.class)
                    .c("initialReminderMessageTitle", String.class);
            schema.e("Survey")
                    .c("finalReminderMessage", String.class)
                    .c("finalReminderMessageTitle", String.class)
                    .c("initialReminderMessage", String.class)
                    .c("initialReminderMessageTitle", String.class);
            schema.e("VisitMetadata")
                    .c("locationServiceClosed", boolean.class)
                    .q(obj -> obj.r("locationServiceClosed", false))
                    .c("hasBackgroundLocationPermission", boolean.class)
                    .q(obj -> obj.r("hasBackgroundLocationPermission", false));
            // This block does not increment oldVersion, so a block added after it must compare
            // against the value left by the 134 block or add the increment here.
            schema.e("Store")
                    .c("id", int.class);
        }
    }
}
