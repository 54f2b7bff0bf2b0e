// Stand-in for the CCB (China Construction Bank) companybank SDK (a vendor jar, not on Maven
// Central): the SDK's screen for a CCB bank page. u is the SDK's starter under the name the app
// calls it by. The bank's pages are not available here, so the screen stays empty.
package com.ccb.companybank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class CCBMainActivity extends Activity {

  public static final String EXTRA_URL = "url";

  /** Opens this screen for url. */
  public static void u(Context context, String url) {
    Intent intent = new Intent(context, CCBMainActivity.class);
    intent.putExtra(EXTRA_URL, url);
    context.startActivity(intent);
  }
}
