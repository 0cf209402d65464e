package co.galnotor.shark.miscellaneous;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.RealmString;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Reads the serialized {@link String} value as a {@link RealmString} object and writes it as object.
 */
public class StringToRealmStringSerializer extends JsonSerializer<String> {

    @Override
    public void serialize(String str, JsonGenerator generator,
                          SerializerProvider provider) throws IOException {
        // The string must itself be JSON for a RealmString. It is written as that object rather
        // than as a plain string, and parse errors leave as IOException.
        final RealmString realmString = ComponentHolder.getApplicationComponent()
                .getObjectMapper().readValue(str, RealmString.class);
        generator.writeObject(realmString);
    }
}
