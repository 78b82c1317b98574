/*
 * Wraps the news_item layout in an object with six typed child references: inflate builds the
 * layout and always ends in bind, which checks every child before the constructor runs, so a
 * returned instance never has a null field. Lookups stop at the first missing child, which is then
 * named in a NullPointerException message. The root is exposed only through getRoot.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontTextView;
import dk.cytato.vif.views.FontTextViewBold;
import dk.cytato.vif.views.FontTextViewItalic;

/**
 * @noinspection all
 */
public final class NewsItemBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so a layout whose root is a different
   * ViewGroup fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView asSearchResultArrow;

  @NonNull
  public final FrameLayout asSearchResultDivider;

  @NonNull
  public final LinearLayout asSearchResultTextWrapper;

  @NonNull
  public final FontTextViewItalic newsDate;

  @NonNull
  public final FontTextView newsSubtitle;

  @NonNull
  public final FontTextViewBold newsTitle;

  private NewsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView asSearchResultArrow, @NonNull FrameLayout asSearchResultDivider,
      @NonNull LinearLayout asSearchResultTextWrapper, @NonNull FontTextViewItalic newsDate,
      @NonNull FontTextView newsSubtitle, @NonNull FontTextViewBold newsTitle) {
    this.rootView = rootView;
    this.asSearchResultArrow = asSearchResultArrow;
    this.asSearchResultDivider = asSearchResultDivider;
    this.asSearchResultTextWrapper = asSearchResultTextWrapper;
    this.newsDate = newsDate;
    this.newsSubtitle = newsSubtitle;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, so the
    // view is added exactly once. A true attachToParent with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run in the order of the fields. The first null breaks out with id still set to
    // that child's id, so the message names only the first missing view; for example, news_title
    // is reported only when the five lookups before it succeeded.
    missingId: {
      id = R.id.as_search_result_arrow;
      ImageView asSearchResultArrow = ViewBindings.findChildViewById(rootView, id);
      if (asSearchResultArrow == null) {
        break missingId;
      }

      id = R.id.as_search_result_divider;
      FrameLayout asSearchResultDivider = ViewBindings.findChildViewById(rootView, id);
      if (asSearchResultDivider == null) {
        break missingId;
      }

      id = R.id.as_search_result_text_wrapper;
      LinearLayout asSearchResultTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (asSearchResultTextWrapper == null) {
        break missingId;
      }

      id = R.id.news_date;
      FontTextViewItalic newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_subtitle;
      FontTextView newsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newsSubtitle == null) {
        break missingId;
      }

      id = R.id.news_title;
      FontTextViewBold newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      return new NewsItemBinding((RelativeLayout) rootView, asSearchResultArrow,
          asSearchResultDivider, asSearchResultTextWrapper, newsDate, newsSubtitle, newsTitle);
    }
    // getResourceName yields the full package:type/entry form, and it throws
    // Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
