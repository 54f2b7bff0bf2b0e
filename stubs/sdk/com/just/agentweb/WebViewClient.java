// Small replacement for the AgentWeb library (com.just.agentweb, not on Maven Central): the
// WebViewClient base the app subclasses and hands to AgentWeb. It is the platform
// android.webkit.WebViewClient, so every override and super call of the app means what it says.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
