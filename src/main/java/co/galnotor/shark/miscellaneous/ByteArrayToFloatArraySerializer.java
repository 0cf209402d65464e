/*
 * Parses a byte array holding JSON text into a float array with the application's shared
 * ObjectMapper, then writes that array, so the output is a JSON number array instead of Jackson's
 * default base64 string for byte[].
 */
package co.galnotor.shark.miscellaneous;

import co.galnotor.shark.di.ComponentHolder;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Reads the bytes as a JSON float array and writes that array.
 */
public class ByteArrayToFloatArraySerializer extends JsonSerializer<byte[]> {
    @Override
    public void serialize(byte[] byteArray, JsonGenerator generator,
                          SerializerProvider provider) throws IOException {
        // Bytes that are not a JSON number array make readValue throw an IOException, which
        // propagates to the caller.
        final float[] floatArray = ComponentHolder.getApplicationComponent()
                .getObjectMapper().readValue(byteArray, float[].class);
        generator.writeObject(floatArray);
    }
}
