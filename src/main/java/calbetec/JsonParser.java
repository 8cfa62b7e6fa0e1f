/*
 * Turns JSON text into plain Java collections: parseIdToken takes the second dot-separated segment
 * of a token, base64url-decodes it and hands the text to parseJsonObject, which builds a
 * JSONObject and converts it through toMap and toList. Those two recurse into each other, so
 * nested objects become ArrayMaps and nested arrays become ArrayLists at any depth. parseIdToken
 * answers an empty HashMap for too few segments or an encoding error, while parseJsonObject
 * rethrows any parse failure wrapped in zzaao.
 */
package calbetec;

import androidx.collection.ArrayMap;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.internal.firebase_auth_api.zzaao;
import com.google.android.gms.internal.firebase_auth_api.zzt;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonParser {
    public static final Logger logger = new Logger("JSONParser");

    public static Map parseIdToken(String idTokenString) {
        Preconditions.checkNotEmpty(idTokenString);
        List parts = zzt.zza('.').zza((CharSequence) idTokenString);
        // Fewer than two segments means there is no payload segment to read, so the token is
        // logged and an empty map returned instead of throwing.
        if (parts.size() < 2) {
            logger.e("Invalid idToken " + idTokenString);
            return new HashMap();
        }
        try {
            // Segment 1 is the payload in the header.payload.signature layout; it is URL-safe
            // base64 without '=' padding, and its bytes are read as UTF-8.
            String payload = new String(Base64Utils.decodeUrlSafeNoPadding((String) parts.get(1)), "UTF-8");
            ArrayMap parsed = parseJsonObject(payload);
            // parseJsonObject gives null for empty input, which is mapped to an empty map, so this
            // method never returns null.
            return parsed != null ? parsed : new HashMap();
        } catch (UnsupportedEncodingException e) {
            logger.e("Unable to decode token", e, new Object[0]);
            return new HashMap();
        }
    }

    public static ArrayMap parseJsonObject(String input) {
        if (TextUtils.isEmpty(input)) return null;
        try {
            JSONObject jsonObject = new JSONObject(input);
            if (jsonObject == JSONObject.NULL) return null;
            return toMap(jsonObject);
        } catch (Exception e) {
            Log.d("JSONParser", "Failed to parse JSONObject into Map.");
            throw new zzaao(e);
        }
    }

    /**
     * JSON null values (JSONObject.NULL) are neither arrays nor objects, so they are stored as
     * that sentinel rather than as Java null.
     */
    public static ArrayMap toMap(JSONObject jsonObject) throws JSONException {
        ArrayMap map = new ArrayMap(0);
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.get(key);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    public static ArrayList toList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }
}
