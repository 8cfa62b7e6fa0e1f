/*
 * Contract for turning a JSONObject into a Settings value with help from a CurrentTimeProvider;
 * implementations may throw JSONException when reading the object fails.
 */
package calbetec;

import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses an {@link JSONObject} into {@link JsonResult}.
 */
public interface JsonDeserializer {

  Settings parse(
      CurrentTimeProvider level,
      JSONObject jsonObject
  ) throws JSONException;
}
