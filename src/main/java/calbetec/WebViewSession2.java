/*
 * Holds one WebView together with its owner, name, version and config, all fixed at construction,
 * plus an item list and a keyed item map that both start empty.
 */
package calbetec;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;

public final class WebViewSession2 {
  public final SessionOwner owner;
  public final String name;
  public final String version;

  public final WebView webView;
  public final SessionConfig config;


  public final ArrayList items = new ArrayList();
  public final HashMap itemsByKey = new HashMap();

  public WebViewSession2(SessionOwner owner, WebView webView, String name, String version, SessionConfig config) {
    this.owner = owner;
    this.webView = webView;
    this.config = config;
    this.name = name;
    this.version = version;
  }


}
