/*
 * Binds the page_index_view layout, whose one required child is a WebView: inflate creates the
 * tree and calls bind, which either returns a binding holding both the root and the WebView or
 * throws naming the missing id.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;

/**
 * @noinspection all
 */
public final class PageIndexViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView pageWebView;

  private PageIndexViewBinding(@NonNull LinearLayout rootView, @NonNull WebView pageWebView) {
    this.rootView = rootView;
    this.pageWebView = pageWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageIndexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageIndexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching waits for the check below; attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.page_index_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageIndexViewBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: a null lookup throws at once, and the cast
    // below runs only after the WebView was found.
    int id = R.id.pageWebView;
    WebView pageWebView = ViewBindings.findChildViewById(rootView, id);
    if (pageWebView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PageIndexViewBinding((LinearLayout) rootView, pageWebView);
  }
}
