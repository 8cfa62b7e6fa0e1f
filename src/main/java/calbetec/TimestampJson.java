/*
 * Builds a JSON object holding the given value under "ts", and returns an empty object if put
 * throws.
 */
package calbetec;

import org.json.JSONObject;

public abstract class TimestampJson {
    static {
        // Reading StaticHolder.VALUE forces StaticHolder to initialize before this class's methods
        // run.
        int i = StaticHolder.VALUE;
    }

    public static JSONObject toTimestampJson(Long l) {
        try {
            // org.json removes the key when the value is null, so a null l also produces an empty
            // object.
            return new JSONObject().put("ts", l);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
