// Small replacement for the androidx.viewbinding library (not on Maven Central): the interface
// that every generated com.miralor.aimi.databinding.*Binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  /** The outermost view of the bound layout. */
  @NonNull
  View getRoot();
}
