/*
 * Field-name constants for rules; each value is its constant's name in camelCase.
 */
package co.galnotor.shark.domain.query;

public interface RuleQuery {
    String ID = "id";
    String RULEABLE_ID = "ruleableId";
    String RULEABLE_TYPE = "ruleableType";
    String TYPE = "type";
    String EXPRESSION = "expression";
    String SCOPE = "scope";
}
