/*
 * Gives code typed references to the views of the scan screen: a camera preview container, a
 * result area with title, subtitle, detail labels, arrow and a color frame, a progress spinner and
 * a status text. The inflate overloads build the tree from the scan layout and pass its root to
 * bind. bind is also the way to wrap a tree that already exists. It requires all ten child ids,
 * throws on the first one absent, and otherwise builds the object through the private constructor.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontTextView;
import dk.cytato.vif.views.FontTextViewBold;

public final class FragmentScanBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, the class bind casts the given view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final ImageView scanProductArrow;

  @NonNull
  public final FontTextView scanProductDetailLabel;

  @NonNull
  public final FontTextView scanProductDetailSubLabel;

  @NonNull
  public final FontTextView scanProductSubTitle;

  @NonNull
  public final FontTextViewBold scanProductTitle;

  @NonNull
  public final FrameLayout scanResultColorview;

  @NonNull
  public final RelativeLayout scanResultview;

  @NonNull
  public final ProgressBar scanSpinner;

  @NonNull
  public final FontTextViewBold scanText;

  /**
   * Reachable only from bind after all ten lookups have returned views, so every field of a built
   * instance is non-null.
   */
  private FragmentScanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cameraPreview, @NonNull ImageView scanProductArrow,
      @NonNull FontTextView scanProductDetailLabel,
      @NonNull FontTextView scanProductDetailSubLabel,
      @NonNull FontTextView scanProductSubTitle, @NonNull FontTextViewBold scanProductTitle,
      @NonNull FrameLayout scanResultColorview, @NonNull RelativeLayout scanResultview,
      @NonNull ProgressBar scanSpinner, @NonNull FontTextViewBold scanText) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.scanProductArrow = scanProductArrow;
    this.scanProductDetailLabel = scanProductDetailLabel;
    this.scanProductDetailSubLabel = scanProductDetailSubLabel;
    this.scanProductSubTitle = scanProductSubTitle;
    this.scanProductTitle = scanProductTitle;
    this.scanResultColorview = scanResultColorview;
    this.scanResultview = scanResultview;
    this.scanSpinner = scanSpinner;
    this.scanText = scanText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the scan layout's root; the parent, when
    // given, only shapes layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup sits in this block. A null result breaks out with id still naming that view,
    // which skips the return and later lookups.
    missingId: {
      id = R.id.camera_preview;
      // The target type sets the expected class. A view under camera_preview that is not a
      // FrameLayout throws ClassCastException here instead of counting as missing.
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.scan_productArrow;
      ImageView scanProductArrow = ViewBindings.findChildViewById(rootView, id);
      if (scanProductArrow == null) {
        break missingId;
      }

      id = R.id.scan_productDetailLabel;
      FontTextView scanProductDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (scanProductDetailLabel == null) {
        break missingId;
      }

      id = R.id.scan_productDetailSubLabel;
      FontTextView scanProductDetailSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (scanProductDetailSubLabel == null) {
        break missingId;
      }

      id = R.id.scan_productSubTitle;
      FontTextView scanProductSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanProductSubTitle == null) {
        break missingId;
      }

      id = R.id.scan_productTitle;
      FontTextViewBold scanProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanProductTitle == null) {
        break missingId;
      }

      id = R.id.scan_result_colorview;
      FrameLayout scanResultColorview = ViewBindings.findChildViewById(rootView, id);
      if (scanResultColorview == null) {
        break missingId;
      }

      id = R.id.scan_resultview;
      RelativeLayout scanResultview = ViewBindings.findChildViewById(rootView, id);
      if (scanResultview == null) {
        break missingId;
      }

      id = R.id.scan_spinner;
      ProgressBar scanSpinner = ViewBindings.findChildViewById(rootView, id);
      if (scanSpinner == null) {
        break missingId;
      }

      id = R.id.scan_text;
      FontTextViewBold scanText = ViewBindings.findChildViewById(rootView, id);
      if (scanText == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root class throws here even though
      // every child was found.
      return new FragmentScanBinding((LinearLayout) rootView, cameraPreview, scanProductArrow,
          scanProductDetailLabel, scanProductDetailSubLabel, scanProductSubTitle, scanProductTitle,
          scanResultColorview, scanResultview, scanSpinner, scanText);
    }
    // Reached only by a break. For example, with scan_spinner absent, the eight earlier lookups
    // pass, id holds R.id.scan_spinner, and the exception message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
