/*
 * Writes a VisitMetadata as one flat JSON object: three boolean flags under fixed names, then one
 * string field for each well-formed key:value pair in the deeplink metadata. Errors are logged and
 * swallowed, so the method never throws to the enclosing serialization.
 */
package co.galnotor.shark.miscellaneous;


import timber.log.Timber;
import co.galnotor.shark.domain.entities.VisitMetadata;
import co.galnotor.shark.helpers.TextHelper;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Writes {@link VisitMetadata} flags and its deeplink key/value pairs as a JSON object.
 */
@SuppressWarnings("WeakerAccess")
public class VisitMetadataSerializer extends JsonSerializer<VisitMetadata> {
    @Override
    public void serialize(
            VisitMetadata visitMetadata,
            JsonGenerator generator,
            SerializerProvider provider) {
        try {
            generator.writeStartObject();
            generator.writeObjectField("mock_location", visitMetadata.isMockLocation());
            generator.writeObjectField("location_service_closed", visitMetadata.isLocationServiceClosed());
            generator.writeObjectField("has_background_location_permission",
                    visitMetadata.hasBackgroundLocationPermission());
            // A separate try means a failure while handling deeplink metadata still reaches
            // writeEndObject, which closes the object.
            try {
                // deeplink meta is a comma-separated list of key:value pairs
                if (!TextHelper.isNullOrEmpty(visitMetadata.getDeeplinkMeta())) {
                    // Example: "src:push,id:42" writes "src":"push" and "id":"42"; the values stay
                    // strings even when they look numeric.
                    final String[] segAllDeeplinkMeta = visitMetadata.getDeeplinkMeta().split(",");
                    for (final String keyWithValue : segAllDeeplinkMeta) {
                        final String[] segKeyWithValue = keyWithValue.split(":");
                        // Pieces with no colon or with more than one colon, such as "a" or
                        // "a:b:c", are skipped without logging.
                        if (segKeyWithValue.length == 2) {
                            generator.writeStringField(segKeyWithValue[0], segKeyWithValue[1]);
                        }
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
            generator.writeEndObject();
        } catch (Exception exception) {
            Timber.e(exception);
        }
    }
}
