/*
 * Binds the note_item layout to three typed fields: inflate creates the view tree and delegates to
 * bind, which fetches each child by id and raises a NullPointerException naming the first one it
 * cannot find. A binding is only constructed once every child has been found.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.EditTextBackEvent;
import dk.cytato.vif.views.FontTextViewBold;

/**
 * @noinspection all
 */
public final class NoteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextBackEvent noteData;

  @NonNull
  public final Button noteDelete;

  @NonNull
  public final FontTextViewBold noteTimedate;

  private NoteItemBinding(@NonNull RelativeLayout rootView, @NonNull EditTextBackEvent noteData,
      @NonNull Button noteDelete, @NonNull FontTextViewBold noteTimedate) {
    this.rootView = rootView;
    this.noteData = noteData;
    this.noteDelete = noteDelete;
    this.noteTimedate = noteTimedate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the view is added afterwards when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is noteData, noteDelete, noteTimedate. Breaking out leaves id on the failed lookup
    // and skips the return, so control reaches the error lines only when a child is missing.
    missingId: {
      id = R.id.note_data;
      EditTextBackEvent noteData = ViewBindings.findChildViewById(rootView, id);
      if (noteData == null) {
        break missingId;
      }

      id = R.id.note_delete;
      Button noteDelete = ViewBindings.findChildViewById(rootView, id);
      if (noteDelete == null) {
        break missingId;
      }

      id = R.id.note_timedate;
      FontTextViewBold noteTimedate = ViewBindings.findChildViewById(rootView, id);
      if (noteTimedate == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is some
      // other type.
      return new NoteItemBinding((RelativeLayout) rootView, noteData, noteDelete, noteTimedate);
    }
    // The id is turned into its resource name so the message shows the layout entry rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
