/*
 * Holds typed references to the nine required child views of the fragment_contact layout: four
 * FontTextView fields, a FontTextViewBold title, three FontButtonBold fields and a WebView, all
 * under a LinearLayout root. Callers either inflate the layout through one of the inflate
 * overloads, which calls bind on the new root, or pass an existing root to bind directly. bind
 * resolves the IDs in a fixed order and builds the instance only if all are found. A missing ID
 * stops the lookups there and raises NullPointerException naming the resource, so callers never
 * receive a partly filled binding.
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
import dk.cytato.vif.views.FontButtonBold;
import dk.cytato.vif.views.FontTextView;
import dk.cytato.vif.views.FontTextViewBold;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView contactAddress;

  @NonNull
  public final FontButtonBold contactCall;

  @NonNull
  public final FontButtonBold contactMail;

  @NonNull
  public final FontTextView contactMailAddress;

  @NonNull
  public final FontButtonBold contactNavigate;

  @NonNull
  public final FontTextView contactPhoneNumber;

  @NonNull
  public final FontTextViewBold contactTitleView;

  @NonNull
  public final WebView contactWebView;

  @NonNull
  public final FontTextView contactZip;

  /**
   * Private so that only bind creates instances, and only with the nine views it has already
   * found.
   */
  private FragmentContactBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView contactAddress, @NonNull FontButtonBold contactCall,
      @NonNull FontButtonBold contactMail, @NonNull FontTextView contactMailAddress,
      @NonNull FontButtonBold contactNavigate, @NonNull FontTextView contactPhoneNumber,
      @NonNull FontTextViewBold contactTitleView, @NonNull WebView contactWebView,
      @NonNull FontTextView contactZip) {
    this.rootView = rootView;
    this.contactAddress = contactAddress;
    this.contactCall = contactCall;
    this.contactMail = contactMail;
    this.contactMailAddress = contactMailAddress;
    this.contactNavigate = contactNavigate;
    this.contactPhoneNumber = contactPhoneNumber;
    this.contactTitleView = contactTitleView;
    this.contactWebView = contactWebView;
    this.contactZip = contactZip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand so bind gets the inflated root itself;
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contactAddress;
      FontTextView contactAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactAddress == null) {
        break missingId;
      }

      id = R.id.contactCall;
      FontButtonBold contactCall = ViewBindings.findChildViewById(rootView, id);
      if (contactCall == null) {
        break missingId;
      }

      id = R.id.contactMail;
      FontButtonBold contactMail = ViewBindings.findChildViewById(rootView, id);
      if (contactMail == null) {
        break missingId;
      }

      id = R.id.contactMailAddress;
      FontTextView contactMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactMailAddress == null) {
        break missingId;
      }

      id = R.id.contactNavigate;
      FontButtonBold contactNavigate = ViewBindings.findChildViewById(rootView, id);
      if (contactNavigate == null) {
        break missingId;
      }

      id = R.id.contactPhoneNumber;
      FontTextView contactPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneNumber == null) {
        break missingId;
      }

      id = R.id.contactTitleView;
      FontTextViewBold contactTitleView = ViewBindings.findChildViewById(rootView, id);
      if (contactTitleView == null) {
        break missingId;
      }

      id = R.id.contactWebView;
      // The generic lookup returns the found view as a WebView; a view with this ID of another
      // class throws ClassCastException here instead of reaching the null check.
      WebView contactWebView = ViewBindings.findChildViewById(rootView, id);
      if (contactWebView == null) {
        break missingId;
      }

      id = R.id.contactZip;
      FontTextView contactZip = ViewBindings.findChildViewById(rootView, id);
      if (contactZip == null) {
        break missingId;
      }

      // Built only after all nine lookups pass; the LinearLayout cast throws ClassCastException if
      // the layout's root is of another class.
      return new FragmentContactBinding((LinearLayout) rootView, contactAddress, contactCall,
          contactMail, contactMailAddress, contactNavigate, contactPhoneNumber, contactTitleView,
          contactWebView, contactZip);
    }
    // id is the constant of the lookup that failed, so if contactZip is missing after the other
    // eight were found, the message ends in a name of the form package:id/contactZip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
