package calbetec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses an {@link JSONObject} into {@link JsonResult}.
 */
public interface JsonDeserializer {

  /**
   * The cache level is passed with the object; malformed JSON surfaces as JSONException.
   */
  JsonResult parse(
      CacheLevel level,
      JSONObject jsonObject
  ) throws JSONException;
}
