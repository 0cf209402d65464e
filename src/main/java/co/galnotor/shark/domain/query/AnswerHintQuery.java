/*
 * Field-name constants for answer hints, each its name in camelCase.
 */
package co.galnotor.shark.domain.query;

public interface AnswerHintQuery {
    String ID = "id";
    String STORE_CODE = "storeCode";

    String CHOICE_KEY = "choiceKey";
    String VALUE = "value";
}
