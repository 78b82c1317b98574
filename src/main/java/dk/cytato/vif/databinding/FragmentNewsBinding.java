/*
 * Wraps the news-list layout: a LinearLayout root holding a list, a bold title and an included
 * header that is exposed through a nested SubMenuHeaderBinding. inflate loads
 * R.layout.fragment_news and passes the root to bind, which resolves the three ids in order and
 * throws NullPointerException naming the first one missing.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontTextViewBold;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView newsList;

  @NonNull
  public final FontTextViewBold newsTitle;

  /**
   * A nested binding rather than a view, so the header's own children are reached as
   * subMenuHeader's fields.
   */
  @NonNull
  public final SubMenuHeaderBinding subMenuHeader;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull ListView newsList,
      @NonNull FontTextViewBold newsTitle, @NonNull SubMenuHeaderBinding subMenuHeader) {
    this.rootView = rootView;
    this.newsList = newsList;
    this.newsTitle = newsTitle;
    this.subMenuHeader = subMenuHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // attachToParent true requires a non-null parent; the inflate above used attachToRoot false so
    // parent only supplied LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.newsList;
      ListView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      FontTextViewBold newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.subMenuHeader;
      // The include's root is first found as a plain View so its presence is checked with the same
      // missing-id message as the other children.
      View subMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (subMenuHeader == null) {
        break missingId;
      }
      // The header view is passed to SubMenuHeaderBinding.bind, which binds the header's inner
      // views before this constructor runs.
      SubMenuHeaderBinding binding_subMenuHeader = SubMenuHeaderBinding.bind(subMenuHeader);

      return new FragmentNewsBinding((LinearLayout) rootView, newsList, newsTitle,
          binding_subMenuHeader);
    }
    // id still holds the last id tried, so the name reported is the first absent view of newsList,
    // newsTitle, subMenuHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
