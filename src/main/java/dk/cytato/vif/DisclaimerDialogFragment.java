/*
 * Shows the disclaimer layout. When its OK button is tapped, it records the user's agreement
 * through Statics and pops the fragment back stack.
 */
package dk.cytato.vif;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.cytato.vif.model.Statics;

public class DisclaimerDialogFragment extends SuperFragment {
    private TextView okButton;

        @Override
    protected String screenName() {
        return null;
    }

    public boolean canGoBack() {
        return true;
    }

    protected boolean hasDrawer() {
            return false;
        }

    public DisclaimerDialogFragment() {
    }

    public static DisclaimerDialogFragment newInstance() {
        DisclaimerDialogFragment fragment = new DisclaimerDialogFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_disclaimer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        okButton = view.findViewById(R.id.disclaimerOk);
        okButton.setOnClickListener(ve -> {
            // The agreement is saved before popping, so FrontFragment's
            // navigateToDisclaimerFragment check finds it and does not add the disclaimer again.
            Statics.setHasAgreedToDisclaimer(getContext(), true);
            // popBackStack is asynchronous, so the pop runs on the fragment manager's next pass
            // rather than inside this click.
            getActivity().getSupportFragmentManager().popBackStack();
        });

    }
}
