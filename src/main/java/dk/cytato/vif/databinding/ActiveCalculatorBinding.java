/*
 * Gives typed, final references to the views of the active_calculator layout: ten numbered
 * buttons, comma and delete buttons, three labels, three spinners and two containers. inflate
 * builds the view tree from R.layout.active_calculator and passes its root to bind, which looks up
 * every required child by id in a fixed order. If all lookups succeed, bind hands the references
 * to the private constructor. At the first missing id it throws a NullPointerException naming that
 * id instead.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;

/**
 * References are resolved once, in bind, so later changes to the view tree, such as removing a
 * child, are not reflected in these fields.
 */
public final class ActiveCalculatorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the supplied view to RelativeLayout, so
   * the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calcUnitSwapper;

  /**
   * The number and comma buttons are typed as the project's FontButtonBold. The view with each id
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final dk.cytato.vif.views.FontButtonBold calculatorButton0;

  @NonNull
  public final dk.cytato.vif.views.FontButtonBold calculatorButton1;

  @NonNull
  public final dk.cytato.vif.views.FontButtonBold calculatorButton2;

  @NonNull
  public final dk.cytato.vif.views.FontButtonBold calculatorButton3;

  @NonNull
  public final dk.cytato.vif.views.FontButtonBold calculatorButton4;

  @NonNull
  public final dk.cytato.vif.views.FontButtonBold calculatorButton5;

  @NonNull
  public final dk.cytato.vif.views.FontButtonBold calculatorButton6;

  @NonNull
  public final dk.cytato.vif.views.FontButtonBold calculatorButton7;

  @NonNull
  public final dk.cytato.vif.views.FontButtonBold calculatorButton8;

  @NonNull
  public final dk.cytato.vif.views.FontButtonBold calculatorButton9;

  @NonNull
  public final dk.cytato.vif.views.FontButtonBold calculatorButtonComma;

  @NonNull
  public final ImageButton calculatorButtonDelete;

  @NonNull
  public final dk.cytato.vif.views.FontTextViewBold calculatorCategoryLabel;

  @NonNull
  public final Spinner calculatorCategorySpinner;

  @NonNull
  public final dk.cytato.vif.views.FontTextViewBold calculatorFromLabel;

  @NonNull
  public final Spinner calculatorFromSpinner;

  @NonNull
  public final dk.cytato.vif.views.FontTextViewBold calculatorToLabel;

  @NonNull
  public final Spinner calculatorToSpinner;

  /**
   * Looked up on its own, independently of calculatorToSpinner, so both ids must be present for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout calculatorToSpinnerWrapper;

  @NonNull
  public final TableLayout calculatorTop;

  private ActiveCalculatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView calcUnitSwapper,
      @NonNull dk.cytato.vif.views.FontButtonBold calculatorButton0,
      @NonNull dk.cytato.vif.views.FontButtonBold calculatorButton1,
      @NonNull dk.cytato.vif.views.FontButtonBold calculatorButton2,
      @NonNull dk.cytato.vif.views.FontButtonBold calculatorButton3,
      @NonNull dk.cytato.vif.views.FontButtonBold calculatorButton4,
      @NonNull dk.cytato.vif.views.FontButtonBold calculatorButton5,
      @NonNull dk.cytato.vif.views.FontButtonBold calculatorButton6,
      @NonNull dk.cytato.vif.views.FontButtonBold calculatorButton7,
      @NonNull dk.cytato.vif.views.FontButtonBold calculatorButton8,
      @NonNull dk.cytato.vif.views.FontButtonBold calculatorButton9,
      @NonNull dk.cytato.vif.views.FontButtonBold calculatorButtonComma,
      @NonNull ImageButton calculatorButtonDelete,
      @NonNull dk.cytato.vif.views.FontTextViewBold calculatorCategoryLabel,
      @NonNull Spinner calculatorCategorySpinner,
      @NonNull dk.cytato.vif.views.FontTextViewBold calculatorFromLabel,
      @NonNull Spinner calculatorFromSpinner,
      @NonNull dk.cytato.vif.views.FontTextViewBold calculatorToLabel,
      @NonNull Spinner calculatorToSpinner, @NonNull RelativeLayout calculatorToSpinnerWrapper,
      @NonNull TableLayout calculatorTop) {
    this.rootView = rootView;
    this.calcUnitSwapper = calcUnitSwapper;
    this.calculatorButton0 = calculatorButton0;
    this.calculatorButton1 = calculatorButton1;
    this.calculatorButton2 = calculatorButton2;
    this.calculatorButton3 = calculatorButton3;
    this.calculatorButton4 = calculatorButton4;
    this.calculatorButton5 = calculatorButton5;
    this.calculatorButton6 = calculatorButton6;
    this.calculatorButton7 = calculatorButton7;
    this.calculatorButton8 = calculatorButton8;
    this.calculatorButton9 = calculatorButton9;
    this.calculatorButtonComma = calculatorButtonComma;
    this.calculatorButtonDelete = calculatorButtonDelete;
    this.calculatorCategoryLabel = calculatorCategoryLabel;
    this.calculatorCategorySpinner = calculatorCategorySpinner;
    this.calculatorFromLabel = calculatorFromLabel;
    this.calculatorFromSpinner = calculatorFromSpinner;
    this.calculatorToLabel = calculatorToLabel;
    this.calculatorToSpinner = calculatorToSpinner;
    this.calculatorToSpinnerWrapper = calculatorToSpinnerWrapper;
    this.calculatorTop = calculatorTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind or inflated, already cast to RelativeLayout.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater cannot build
   * LayoutParams for the root, so layout attributes on the layout's top element are not applied.
   */
  @NonNull
  public static ActiveCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it create LayoutParams
    // suited to that parent, while the explicit addView below does the attaching, so the returned
    // root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.active_calculator, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order written and stops at the first one missing. For example, if
   * calculatorButton3 is absent, buttons 0 to 2 are found and id is left at
   * R.id.calculatorButton3. The exception then names calculatorButton3 even if later views are
   * missing too.
   */
  @NonNull
  public static ActiveCalculatorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still available to the
    // error path after break.
    int id;
    // Breaking out of this block skips the return and falls through to the exception below.
    missingId: {
      id = R.id.calcUnitSwapper;
      // findChildViewById returns null rather than throwing when no view has the id, and the null
      // check turns that into a jump to the error path.
      ImageView calcUnitSwapper = ViewBindings.findChildViewById(rootView, id);
      if (calcUnitSwapper == null) {
        break missingId;
      }

      id = R.id.calculatorButton0;
      dk.cytato.vif.views.FontButtonBold calculatorButton0 = ViewBindings.findChildViewById(rootView, id);
      if (calculatorButton0 == null) {
        break missingId;
      }

      id = R.id.calculatorButton1;
      dk.cytato.vif.views.FontButtonBold calculatorButton1 = ViewBindings.findChildViewById(rootView, id);
      if (calculatorButton1 == null) {
        break missingId;
      }

      id = R.id.calculatorButton2;
      dk.cytato.vif.views.FontButtonBold calculatorButton2 = ViewBindings.findChildViewById(rootView, id);
      if (calculatorButton2 == null) {
        break missingId;
      }

      id = R.id.calculatorButton3;
      dk.cytato.vif.views.FontButtonBold calculatorButton3 = ViewBindings.findChildViewById(rootView, id);
      if (calculatorButton3 == null) {
        break missingId;
      }

      id = R.id.calculatorButton4;
      dk.cytato.vif.views.FontButtonBold calculatorButton4 = ViewBindings.findChildViewById(rootView, id);
      if (calculatorButton4 == null) {
        break missingId;
      }

      id = R.id.calculatorButton5;
      dk.cytato.vif.views.FontButtonBold calculatorButton5 = ViewBindings.findChildViewById(rootView, id);
      if (calculatorButton5 == null) {
        break missingId;
      }

      id = R.id.calculatorButton6;
      dk.cytato.vif.views.FontButtonBold calculatorButton6 = ViewBindings.findChildViewById(rootView, id);
      if (calculatorButton6 == null) {
        break missingId;
      }

      id = R.id.calculatorButton7;
      dk.cytato.vif.views.FontButtonBold calculatorButton7 = ViewBindings.findChildViewById(rootView, id);
      if (calculatorButton7 == null) {
        break missingId;
      }

      id = R.id.calculatorButton8;
      dk.cytato.vif.views.FontButtonBold calculatorButton8 = ViewBindings.findChildViewById(rootView, id);
      if (calculatorButton8 == null) {
        break missingId;
      }

      id = R.id.calculatorButton9;
      dk.cytato.vif.views.FontButtonBold calculatorButton9 = ViewBindings.findChildViewById(rootView, id);
      if (calculatorButton9 == null) {
        break missingId;
      }

      id = R.id.calculatorButtonComma;
      dk.cytato.vif.views.FontButtonBold calculatorButtonComma = ViewBindings.findChildViewById(rootView, id);
      if (calculatorButtonComma == null) {
        break missingId;
      }

      id = R.id.calculatorButtonDelete;
      ImageButton calculatorButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (calculatorButtonDelete == null) {
        break missingId;
      }

      id = R.id.calculatorCategoryLabel;
      dk.cytato.vif.views.FontTextViewBold calculatorCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (calculatorCategoryLabel == null) {
        break missingId;
      }

      id = R.id.calculatorCategorySpinner;
      Spinner calculatorCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (calculatorCategorySpinner == null) {
        break missingId;
      }

      id = R.id.calculatorFromLabel;
      dk.cytato.vif.views.FontTextViewBold calculatorFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (calculatorFromLabel == null) {
        break missingId;
      }

      id = R.id.calculatorFromSpinner;
      Spinner calculatorFromSpinner = ViewBindings.findChildViewById(rootView, id);
      if (calculatorFromSpinner == null) {
        break missingId;
      }

      id = R.id.calculatorToLabel;
      dk.cytato.vif.views.FontTextViewBold calculatorToLabel = ViewBindings.findChildViewById(rootView, id);
      if (calculatorToLabel == null) {
        break missingId;
      }

      id = R.id.calculatorToSpinner;
      Spinner calculatorToSpinner = ViewBindings.findChildViewById(rootView, id);
      if (calculatorToSpinner == null) {
        break missingId;
      }

      id = R.id.calculatorToSpinnerWrapper;
      RelativeLayout calculatorToSpinnerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (calculatorToSpinnerWrapper == null) {
        break missingId;
      }

      id = R.id.calculatorTop;
      TableLayout calculatorTop = ViewBindings.findChildViewById(rootView, id);
      if (calculatorTop == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast to RelativeLayout comes last, so a wrong
      // root type shows up as ClassCastException, not as the missing-view error.
      return new ActiveCalculatorBinding((RelativeLayout) rootView, calcUnitSwapper,
          calculatorButton0, calculatorButton1, calculatorButton2, calculatorButton3,
          calculatorButton4, calculatorButton5, calculatorButton6, calculatorButton7,
          calculatorButton8, calculatorButton9, calculatorButtonComma, calculatorButtonDelete,
          calculatorCategoryLabel, calculatorCategorySpinner, calculatorFromLabel,
          calculatorFromSpinner, calculatorToLabel, calculatorToSpinner, calculatorToSpinnerWrapper,
          calculatorTop);
    }
    // The resource name has the form package:type/entry, for instance
    // "dk.cytato.vif:id/calculatorTop".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch only inflation
    // or resource exceptions will not handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
