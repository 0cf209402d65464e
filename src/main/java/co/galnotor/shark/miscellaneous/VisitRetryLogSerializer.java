/*
 * Serializes a Realm list of visit retry logs for Jackson as a single JSON object, whose
 * retry_logs array holds one five-field object per log in list order.
 */
package co.galnotor.shark.miscellaneous;

import co.galnotor.shark.domain.entities.VisitRetryLog;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import io.realm.RealmList;

import java.io.IOException;

public class VisitRetryLogSerializer extends JsonSerializer<RealmList<VisitRetryLog>> {
    @Override
    public void serialize(RealmList<VisitRetryLog> value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        // The list is wrapped in an object instead of being written as a bare array, so an empty
        // list still gives {"retry_logs":[]}.
        jgen.writeStartObject();
        jgen.writeArrayFieldStart("retry_logs");
        for (VisitRetryLog log : value) {
            jgen.writeStartObject();
            jgen.writeStringField("response_message", log.getResponseMessage());
            jgen.writeStringField("visit_id", log.getVisitId());
            jgen.writeNumberField("response_code", log.getResponseCode());
            // Start and end times go through writeObjectField, so the generator's codec decides
            // how these values are written.
            jgen.writeObjectField("retry_started", log.getRetryStarted());
            jgen.writeObjectField("retry_ended", log.getRetryEnded());
            jgen.writeEndObject();
        }
        jgen.writeEndArray();
        jgen.writeEndObject();
    }
}
