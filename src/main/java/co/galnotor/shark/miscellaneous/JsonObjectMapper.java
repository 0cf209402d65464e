package co.galnotor.shark.miscellaneous;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;

/**
 * The app's JSON mapper for the server's payloads and the Realm entities. Properties come from
 * the entities' getters and setters (and their Jackson annotations) and go over the wire in
 * snake_case, like the names the entities' annotations and serializers spell out (RuleTable's own
 * mapper switches back to camelCase); properties the entities do not know are skipped, since the
 * server sends more than the app keeps.
 */
public class JsonObjectMapper extends ObjectMapper {

    public JsonObjectMapper() {
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);
    }
}
