/*
 * Gives code direct typed references to the views of the note screen, so they are not looked up
 * again on each use. Both inflate overloads end in bind, and bind also works on a view tree that
 * already exists. bind looks up each child by id in a fixed order, stops at the first one it
 * cannot find and throws; when all are found it passes them to the private constructor. The header
 * is kept as its own binding, built from the view it is included as.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontTextViewBold;

public final class FragmentNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addNote;

  @NonNull
  public final LinearLayout noteDisplayWrapper;

  @NonNull
  public final FontTextViewBold noteProductName;

  @NonNull
  public final RelativeLayout noteShareBackground;

  @NonNull
  public final Button noteShareEmail;

  @NonNull
  public final Button noteShareSMS;

  @NonNull
  public final LinearLayout noteShareWrapper;

  @NonNull
  public final Button saveNote;

  @NonNull
  public final SubMenuHeaderBinding subMenuHeader;

  /**
   * Private, so bind is the only way to get an instance; bind calls it only after every lookup has
   * succeeded, so no argument here can be null.
   */
  private FragmentNoteBinding(@NonNull RelativeLayout rootView, @NonNull Button addNote,
      @NonNull LinearLayout noteDisplayWrapper, @NonNull FontTextViewBold noteProductName,
      @NonNull RelativeLayout noteShareBackground, @NonNull Button noteShareEmail,
      @NonNull Button noteShareSMS, @NonNull LinearLayout noteShareWrapper,
      @NonNull Button saveNote, @NonNull SubMenuHeaderBinding subMenuHeader) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.noteDisplayWrapper = noteDisplayWrapper;
    this.noteProductName = noteProductName;
    this.noteShareBackground = noteShareBackground;
    this.noteShareEmail = noteShareEmail;
    this.noteShareSMS = noteShareSMS;
    this.noteShareWrapper = noteShareWrapper;
    this.saveNote = saveNote;
    this.subMenuHeader = subMenuHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent. The
    // parent is still passed so the root gets layout params suited to it, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return below and goes to the error path with id still set to the failed
    // lookup, so only the first absent view in this order is reported.
    missingId: {
      id = R.id.add_note;
      Button addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.note_display_wrapper;
      LinearLayout noteDisplayWrapper = ViewBindings.findChildViewById(rootView, id);
      if (noteDisplayWrapper == null) {
        break missingId;
      }

      id = R.id.note_product_name;
      FontTextViewBold noteProductName = ViewBindings.findChildViewById(rootView, id);
      if (noteProductName == null) {
        break missingId;
      }

      id = R.id.noteShareBackground;
      RelativeLayout noteShareBackground = ViewBindings.findChildViewById(rootView, id);
      if (noteShareBackground == null) {
        break missingId;
      }

      id = R.id.noteShareEmail;
      Button noteShareEmail = ViewBindings.findChildViewById(rootView, id);
      if (noteShareEmail == null) {
        break missingId;
      }

      id = R.id.noteShareSMS;
      Button noteShareSMS = ViewBindings.findChildViewById(rootView, id);
      if (noteShareSMS == null) {
        break missingId;
      }

      id = R.id.noteShareWrapper;
      LinearLayout noteShareWrapper = ViewBindings.findChildViewById(rootView, id);
      if (noteShareWrapper == null) {
        break missingId;
      }

      id = R.id.save_note;
      Button saveNote = ViewBindings.findChildViewById(rootView, id);
      if (saveNote == null) {
        break missingId;
      }

      id = R.id.subMenuHeader;
      // Looked up as a plain View because it is the root of an included layout;
      // SubMenuHeaderBinding.bind then resolves the views inside it.
      View subMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (subMenuHeader == null) {
        break missingId;
      }
      SubMenuHeaderBinding binding_subMenuHeader = SubMenuHeaderBinding.bind(subMenuHeader);

      return new FragmentNoteBinding((RelativeLayout) rootView, addNote, noteDisplayWrapper,
          noteProductName, noteShareBackground, noteShareEmail, noteShareSMS, noteShareWrapper,
          saveNote, binding_subMenuHeader);
    }
    // Reached only through a break. For example, if every view except note_product_name is found,
    // id holds R.id.note_product_name and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
