// Small replacement for the AgentWeb library (com.just.agentweb, not on Maven Central): the
// WebChromeClient base the app subclasses and hands to AgentWeb. It is the platform
// android.webkit.WebChromeClient, so every override and super call of the app means what it says.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
