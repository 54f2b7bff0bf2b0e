// Stand-in for the CCB (China Construction Bank) wallet pay SDK (a vendor jar, not on Maven
// Central; its real names are unknown, so the obfuscated names the app uses are kept): told how a
// wallet payment ended.
package e.t.a.d;

public interface a {

  void onResult(String result);
}
