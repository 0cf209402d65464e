/*
 * Builds a RealmList of ProjectTheme from a JSON array, taking main_color and font_color from each
 * element's theme_1 object, in array order. Parsing failures are logged rather than thrown, and
 * the themes read before the failure are returned.
 */
package co.galnotor.shark.miscellaneous;


import timber.log.Timber;
import co.galnotor.shark.domain.entities.ProjectTheme;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import io.realm.RealmList;

import java.io.IOException;

/**
 * Reads a `theme` array; from each element the `theme_1` object
 * gives the main and font colors.
 */
public class ThemeDeserializer extends JsonDeserializer<RealmList<ProjectTheme>> {

    @Override
    public RealmList<ProjectTheme> deserialize(JsonParser jp, DeserializationContext dc) throws
            IOException, JsonProcessingException {
        final RealmList<ProjectTheme> themeList = new RealmList<>();
        try {
            final JsonNode jsonNode = jp.getCodec().readTree(jp);

            // A node that is not an array gives an empty list.
            if (jsonNode.isArray()) {
                for (final JsonNode themeNode : jsonNode) {
                    // get returns null when theme_1 or a color key is missing, so the next call
                    // throws and the catch ends the loop. Example: with three elements where the
                    // second lacks theme_1, a one-theme list is returned.
                    final JsonNode objectData = themeNode.get("theme_1");
                    final String mainColor = objectData.get("main_color").asText();
                    final String fontColor = objectData.get("font_color").asText();
                    themeList.add(new ProjectTheme(mainColor, fontColor));
                }
            }
        } catch (final Exception exception) {
            Timber.e(exception);
        }
        return themeList;
    }
}
