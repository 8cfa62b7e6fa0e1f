/*
 * Immutable record tying one JSON name to its adapter, property, optional parameter and property
 * index. It compares, hashes and prints by value across all five fields.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

public final class JsonBinding {
    public final CacheBase adapter;
    public final String jsonName;
    /**
     * May be null: equals compares it through areEqual, and hashCode counts null as 0.
     */
    public final ParameterInfo parameter;
    public final int propertyIndex;
    public final JsonProperty property;

    public JsonBinding(String jsonName, CacheBase adapter, JsonProperty property, ParameterInfo parameterInfo, int propertyIndex) {
        // Only jsonName is null-checked here; a null name throws at once.
        Intrinsics.checkNotNullParameter(jsonName, "jsonName");
        this.jsonName = jsonName;
        this.adapter = adapter;
        this.property = property;
        this.parameter = parameterInfo;
        this.propertyIndex = propertyIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonBinding)) {
            return false;
        }
        JsonBinding jsonBinding = (JsonBinding) obj;
        // All five fields must match, which is the same set hashCode folds, so equal bindings
        // always hash equally.
        return Intrinsics.areEqual(this.jsonName, jsonBinding.jsonName) && Intrinsics.areEqual(this.adapter, jsonBinding.adapter) && Intrinsics.areEqual(this.property, jsonBinding.property) && Intrinsics.areEqual(this.parameter, jsonBinding.parameter) && this.propertyIndex == jsonBinding.propertyIndex;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added, then the total is multiplied by 31, in the order name,
        // adapter, property, parameter, index. A null adapter or property would throw
        // NullPointerException here.
        int hashCode = ((((this.jsonName.hashCode() * 31) + this.adapter.hashCode()) * 31) + this.property.hashCode()) * 31;
        ParameterInfo parameterInfo = this.parameter;
        // Integer.hashCode returns the index itself, so index 3 adds exactly 3 to the running
        // total.
        return ((hashCode + (parameterInfo == null ? 0 : parameterInfo.hashCode())) * 31) + Integer.hashCode(this.propertyIndex);
    }

    @Override
    public String toString() {
        // Produces text such as "Binding(jsonName=id, adapter=..., property=..., parameter=null,
        // propertyIndex=0)".
        StringBuilder builder = new StringBuilder("Binding(jsonName=");
        builder.append(this.jsonName);
        builder.append(", adapter=");
        builder.append(this.adapter);
        builder.append(", property=");
        builder.append(this.property);
        builder.append(", parameter=");
        builder.append(this.parameter);
        builder.append(", propertyIndex=");
        return builder.append(this.propertyIndex).append(')').toString();
    }
}
