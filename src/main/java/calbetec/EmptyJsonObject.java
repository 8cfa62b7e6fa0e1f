/*
 * JSONObject subclass that adds and overrides nothing of its own.
 */
package calbetec;

import org.json.JSONObject;

public final class EmptyJsonObject extends JSONObject {
}
