/*
 * A Realm-stored rule whose integer id is its primary key, with a type and scope plus two type/id
 * pairs that point at a ruleable object and a container. Realm cannot store a JSON tree, so the
 * incoming expression is kept as JSON text in realmExpression. @JsonRawValue then writes that text
 * back out unquoted, as JSON.
 */
package co.galnotor.shark.domain.entities;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRawValue;
import com.fasterxml.jackson.databind.JsonNode;

import io.realm.RealmObject;

import io.realm.annotations.PrimaryKey;
public class Rule extends RealmObject {

    @PrimaryKey
    private int id;
    private String type;
    private String scope;
    private String ruleableType;
    private int ruleableId;
    private String containerType;
    private int containerId;

    @JsonRawValue
    private String realmExpression;

    // Read from "expression"; setEmptyExpression stores its JSON text in realmExpression
    @JsonProperty("expression")
    private Object emptyExpression;

    public Rule() {
    }

    /**
     * This deletes the managed rule, which requires an open write transaction.
     */
    public void clearSelf() {
        deleteFromRealm();
    }

    public int getContainerId() {
        return containerId;
    }

    public String getContainerType() {
        return containerType;
    }

    public int getId() {
        return id;
    }

    public String getRealmExpression() {
        return realmExpression;
    }

    public int getRuleableId() {
        return ruleableId;
    }

    public String getRuleableType() {
        return ruleableType;
    }

    public String getScope() {
        return scope;
    }

    public String getType() {
        return type;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    /**
     * JsonNode.toString gives compact JSON text, so {"a": 1} is stored as {"a":1}; a null argument
     * throws before anything is stored.
     */
    public void setEmptyExpression(JsonNode arg) {
        this.setRealmExpression(arg.toString());
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRealmExpression(String realmExpression) {
        this.realmExpression = realmExpression;
    }

    public void setRuleableId(int ruleableId) {
        this.ruleableId = ruleableId;
    }

    public void setRuleableType(String ruleableType) {
        this.ruleableType = ruleableType;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setType(String type) {
        this.type = type;
    }
}
