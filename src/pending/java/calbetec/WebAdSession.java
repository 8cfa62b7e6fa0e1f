/*
 * Drives a measurement script that runs inside a web view. Each action becomes a named method
 * invoked in that web view through VariantHelper.MODE_13. The web view is read from webViewRef,
 * which starts out wrapping null and which finish clears. startSessionWithData builds the session
 * context JSON, covering environment, device, category, supported features, partner, app and the
 * optional content fields, and sends it as startSession. Subclasses that build their own web view
 * override prepare.
 */
package calbetec;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WebAdSession {
    public final String sessionId;
    public WeakObjectReference webViewRef;
    public AdSessionHolder sessionContext;

    /**
     * Set to AD_STATE_IDLE by resetState, which the constructor calls first.
     */
    public AdViewabilityState adState;
    /**
     * A System.nanoTime reading, which is only meaningful when compared with another reading taken
     * in the same process.
     */
    public long lastActivityNanos;

    public WebAdSession(String sessionId) {
        // resetState runs before sessionId is assigned. The order is harmless because it only
        // writes adState and lastActivityNanos.
        resetState();
        this.sessionId = sessionId;
        this.webViewRef = new WeakObjectReference(null);
    }

    /**
     * A null date sends nothing. Otherwise the date's epoch milliseconds go into a JSON object
     * under "timestamp", which is passed as the single argument to setLastActivity.
     */
    public final void recordLastActivity(Date date) {
        if (date != null) {
            JSONObject data = new JSONObject();
            ViewRectJsonFactory.putValue(data, "timestamp", date.getTime());
            VariantHelper.MODE_13.callOmidMethod(this.getWebView(), "setLastActivity", new Object[]{data});
        }
    }

    public void startSession(WebSessionItem context, WebViewSession2 config) {
        // Passes null as the extra data, so startSession receives null as its last argument.
        this.startSessionWithData(context, config, null);
    }

    public final void startSessionWithData(WebSessionItem context, WebViewSession2 config, JSONObject data) {
        // The id sent to the script comes from the passed context, not from this object's own
        // sessionId.
        String sessionId = context.sessionId;

        // session context
        JSONObject sessionContext = new JSONObject();
        ViewRectJsonFactory.putValue(sessionContext, "environment", "app");
        ViewRectJsonFactory.putValue(sessionContext, "adSessionType", config.config);

        // device info
        JSONObject deviceInfo = new JSONObject();
        // Combines the manufacturer and the model with "; " between them.
        ViewRectJsonFactory.putValue(deviceInfo, "deviceType", Build.MANUFACTURER + "; " + Build.MODEL);
        int sdkVersion = Build.VERSION.SDK_INT;
        // Sends the API level rather than the release name; for example, SDK_INT 33 is sent as
        // "33".
        ViewRectJsonFactory.putValue(deviceInfo, "osVersion", Integer.toString(sdkVersion));
        ViewRectJsonFactory.putValue(deviceInfo, "os", "Android");
        ViewRectJsonFactory.putValue(sessionContext, "deviceInfo", deviceInfo);

        // The category stays OTHER unless a UiModeManager exists and reports a normal or a
        // television mode type. Any other mode, such as car or watch, keeps OTHER. Because the
        // mode type is a single value, at most one of the two ifs below matches.
        DeviceCategory category = DeviceCategory.OTHER;
        {
            final UiModeManager mgr = ViewUtils3.uiModeManager;
            if (mgr != null) {
                int currentModeType = mgr.getCurrentModeType();

                if (currentModeType == Configuration.UI_MODE_TYPE_NORMAL) {
                    category = DeviceCategory.MOBILE;
                }
                if (currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                    category = DeviceCategory.CTV;
                }
            }
        }
        ViewRectJsonFactory.putValue(sessionContext, "deviceCategory", category.toString());

        // supports
        JSONArray supportConfig = new JSONArray();
        supportConfig.put("clid");
        supportConfig.put("vlid");
        ViewRectJsonFactory.putValue(sessionContext, "supports", supportConfig);

        // partner
        JSONObject nativeInfo = new JSONObject();
        {
            ViewRectJsonFactory.putValue(nativeInfo, "partnerName", "Unity3d");
            ViewRectJsonFactory.putValue(nativeInfo, "partnerVersion", "4.16.5");
        }
        ViewRectJsonFactory.putValue(sessionContext, "omidNativeInfo", nativeInfo);

        //app
        {
            JSONObject app = new JSONObject();
            ViewRectJsonFactory.putValue(app, "libraryVersion", "1.4.9-Unity3d");
            ViewRectJsonFactory.putValue(app, "appId", RawResourceFactory.INSTANCE.context.getApplicationContext().getPackageName());
            ViewRectJsonFactory.putValue(sessionContext, "app", app);
        }

        // content/application
        {
            String name = config.name;
            // contentUrl and customReferenceData are added only when they are non-null, so an
            // absent value leaves the key out rather than writing a JSON null.
            if (name != null) {
                ViewRectJsonFactory.putValue(sessionContext, "contentUrl", name);
            }

            String data2 = config.version;
            if (data2 != null) {
                ViewRectJsonFactory.putValue(sessionContext, "customReferenceData", data2);
            }
        }

        // The startSession call is reached only when config.items is empty, so resources is always
        // sent as an empty object.
        JSONObject resources = new JSONObject();
        {
            // any listed script resource fails the cast
            Iterator iterator = Collections.unmodifiableList(config.items).iterator();
            if (iterator.hasNext()) {
                iterator.next();
                throw new ClassCastException();
            }
        }

        // Arguments reach the script in this order: session id, context, resources, then data,
        // which may be null.
        VariantHelper.MODE_13.callOmidMethod(getWebView(), "startSession", sessionId, sessionContext, resources, data);
    }

    public final void resetState() {
        lastActivityNanos = System.nanoTime();
        adState = AdViewabilityState.AD_STATE_IDLE;
    }

    public final WebView getWebView() {
        // Returns whatever webViewRef currently holds, cast to WebView.
        return (WebView) webViewRef.get();
    }

    /**
     * Only drops the web view reference; adState and lastActivityNanos keep their values.
     */
    public void finish() {
        webViewRef.clear();
    }

    /**
     * Does nothing here; a subclass that builds its own web view overrides it to do so.
     */
    public void prepare() {
    }
}
