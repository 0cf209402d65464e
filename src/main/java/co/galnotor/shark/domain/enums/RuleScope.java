/*
 * Maps rule scope strings to constants, with ACTIVITY as the result for unmatched or null input.
 */
package co.galnotor.shark.domain.enums;

public enum RuleScope {
    ACTIVITY("activity"), VISIT("visit");
    private final String scope;

    RuleScope(String scope) {
        this.scope = scope;
    }

    public static RuleScope fromScope(String scope) {
        for (RuleScope ruleScope : values()) {
            if (ruleScope.scope.equals(scope)) {
                return ruleScope;
            }
        }

        return ACTIVITY;
    }

    public String getScope() {
        return this.scope;
    }
}
