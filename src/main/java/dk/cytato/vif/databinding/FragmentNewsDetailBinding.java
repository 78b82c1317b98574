/*
 * Wraps the news-detail layout: a LinearLayout root holding a bold title, a WebView for the
 * article body and an included header exposed as a nested SubMenuHeaderBinding. inflate loads
 * R.layout.fragment_news_detail and passes its root to bind, which checks the three ids in order
 * and either builds the holder or throws NullPointerException naming the first missing id.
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
import dk.cytato.vif.views.FontTextViewBold;

public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewBold newsTitle;

  /**
   * Bound as a plain WebView; any loading or settings for it are left to the code that holds this
   * binding.
   */
  @NonNull
  public final WebView newsWebView;

  @NonNull
  public final SubMenuHeaderBinding subMenuHeader;

  /**
   * Private, so instances come only from bind, after all three references have been found.
   */
  private FragmentNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewBold newsTitle, @NonNull WebView newsWebView,
      @NonNull SubMenuHeaderBinding subMenuHeader) {
    this.rootView = rootView;
    this.newsTitle = newsTitle;
    this.newsWebView = newsWebView;
    this.subMenuHeader = subMenuHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only supplies LayoutParams; adding the view is done
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any absent view breaks out of this block to the throw, with id naming the view that was just
    // tried.
    missingId: {
      id = R.id.newsTitle;
      FontTextViewBold newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.newsWebView;
      WebView newsWebView = ViewBindings.findChildViewById(rootView, id);
      if (newsWebView == null) {
        break missingId;
      }

      id = R.id.subMenuHeader;
      // The include's root is found as a plain View first, so a missing header is reported by this
      // method's message, like the other ids.
      View subMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (subMenuHeader == null) {
        break missingId;
      }
      // Wrapping happens only after the header is found, so SubMenuHeaderBinding.bind never
      // receives null from this method.
      SubMenuHeaderBinding binding_subMenuHeader = SubMenuHeaderBinding.bind(subMenuHeader);

      // The cast to LinearLayout runs last; a root of another class throws ClassCastException here
      // even when all three ids were found.
      return new FragmentNewsDetailBinding((LinearLayout) rootView, newsTitle, newsWebView,
          binding_subMenuHeader);
    }
    // Resolves the failing numeric id to a name of the form package:id/name, for example ending in
    // id/newsWebView when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
