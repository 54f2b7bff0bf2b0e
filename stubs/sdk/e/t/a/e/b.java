// Stand-in for the CCB (China Construction Bank) wallet pay SDK (a vendor jar, not on Maven
// Central; its real names are unknown, so the obfuscated names the app uses are kept): a wallet
// payment. Builder c_2: e = set activity, f = set listener, g = set params, d = build; then d =
// pay. There is no CCB wallet here, so pay pays nothing and tells the listener it is not
// available, on the main thread after the call returns.
package e.t.a.e;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import e.t.a.d.a;

public class b {

  private final a listener;

  private b(a listener) {
    this.listener = listener;
  }

  public void d() {
    new Handler(Looper.getMainLooper()).post(() -> listener.onResult("CCB wallet is not available"));
  }

  public static class c_2 {

    private a listener;

    public c_2 e(Activity activity) {
      return this;
    }

    public c_2 f(a listener) {
      this.listener = listener;
      return this;
    }

    public c_2 g(String params) {
      return this;
    }

    public b d() {
      return new b(listener);
    }
  }
}
