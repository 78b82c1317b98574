/*
 * Shows an address-book screen with two tappable sections, each tagged with a contact-type
 * constant. Tapping a section pushes a DetailedAddressFragment for that type, and the menu icon
 * opens the drawer through the hosting MainActivity. onCreateView must run first, because it
 * stores the activity and wires the listeners that onClick and the menu lambda rely on.
 */
package dk.cytato.vif;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dk.cytato.vif.model.Statics;
import dk.cytato.vif.views.FontTextView;

public class AddressFragment extends SuperFragment implements View.OnClickListener {

	/**
	 * Set in onCreateView by casting the host activity, so the host must be a MainActivity or the
	 * cast throws.
	 */
	private MainActivity ma;

	public final static AddressFragment newInstance() {
		return new AddressFragment ();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.createView(inflater, container, R.layout.fragment_address);

		ma = (MainActivity) getActivity ();

		RelativeLayout toggleContainer = rootView.findViewById (R.id.addressSection1);
		// The tags are read back in onClick as the contact type, so each clickable container needs
		// an Integer tag.
		toggleContainer.setTag (Statics.PHARMACY);
		toggleContainer.setOnClickListener (this);

		RelativeLayout toggleContainer2 = rootView.findViewById (R.id.addressSection2);
		toggleContainer2.setTag (Statics.PHARMACY_RETAIL);
		toggleContainer2.setOnClickListener(this);

		// Both sections use the same child id, so each lookup is scoped to its own container;
		// searching rootView would find the first title twice.
		FontTextView label1 = toggleContainer.findViewById (R.id.addressSectionTitle);
		label1.setText (getString (R.string.addressSection1));

		FontTextView label2 = toggleContainer2.findViewById (R.id.addressSectionTitle);
		label2.setText (getString (R.string.addressSection2));

		ImageView hamburger = rootView.findViewById (R.id.fragmentMenuImageView);
		hamburger.setOnClickListener (v -> ma.openDrawer());

		return rootView;
	}

	@Override
	public void onClick(View v) {
		// The Integer set in onCreateView (PHARMACY or PHARMACY_RETAIL) is unboxed here and
		// decides which list the detail screen opens with.
		int tag = (Integer) v.getTag ();
		ma.pushFragment((DetailedAddressFragment.newInstance(tag, 0)), false, true);
	}

	@Override
	public boolean canGoBack() {
		return true;
	}

	@Override
	protected boolean hasDrawer() {
		return true;
	}

	@Override
	protected String screenName() {
		return "Adressebog (Android)";
	}
}
