/*
 * Fills a contact screen from the JSONObject that J.getObject yields for "contact" from
 * Statics.getStructure. The title goes in a text view, the HTML body in a WebView, and the
 * address, city, mail and phone in text views. onClick reads those text views to start navigation,
 * email and dialer intents. If the object is null, the layout is returned unfilled and no click
 * listeners are attached.
 */
package dk.cytato.vif;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import dk.cytato.vif.model.J;
import dk.cytato.vif.model.Statics;

import org.json.JSONObject;

public class ContactFragment extends SuperFragment implements View.OnClickListener {

	/**
	 * Assigned only when the contact object exists; onClick reads them, and it can only run then,
	 * because its listeners are attached in the same branch.
	 */
	private TextView address, zip, mail, phone;

	public final static ContactFragment newInstance () {
		return new ContactFragment ();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_contact, container, false);
		MainActivity ma = (MainActivity) getActivity ();

		JSONObject object = J.getObject ("contact", Statics.getStructure (ma));
		if (object != null) {
			view.findViewById (R.id.contactNavigate).setOnClickListener (this);
			view.findViewById (R.id.contactMail).setOnClickListener (this);
			view.findViewById (R.id.contactCall).setOnClickListener (this);
			
			String title = J.getString ("title", object);
			String body = J.getString ("body", object);
			String address = J.getString ("address", object);
			// The "city" value is shown in the zip view and becomes the second part of the
			// navigation query.
			String zip = J.getString ("city", object);
			String mail = J.getString ("mail", object);
			String phone = J.getString ("phone", object);

			TextView textView = view.findViewById (R.id.contactTitleView);
			textView.setText (title);

			WebView webView = view.findViewById (R.id.contactWebView);
			WebSettings webSettings = webView.getSettings ();
			webSettings.setDefaultTextEncodingName ("utf-8");
			// A null base URL and an explicit UTF-8 charset let the HTML body render its non-ASCII
			// text.
			webView.loadDataWithBaseURL (null, body, "text/html; charset=utf-8", "utf-8", null);

			this.address = view.findViewById (R.id.contactAddress);
			this.address.setText (address);

			this.zip = view.findViewById (R.id.contactZip);
			this.zip.setText (zip);

			this.mail = view.findViewById (R.id.contactMailAddress);
			this.mail.setText (mail);

			this.phone = view.findViewById (R.id.contactPhoneNumber);
			this.phone.setText (phone);
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume ();
	}

	@Override
	public void onClick (View view) {
		switch (view.getId ()) {
			case R.id.contactNavigate:
				// Spaces become '+' to join the query words: "Main St 1" and "1000 City" give
				// "q=Main+St+1+1000+City".
				String addr = address.getText ().toString ().replace (" ", "+");
				String z = zip.getText ().toString ().replace (" ", "+");
				Intent i = new Intent(android.content.Intent.ACTION_VIEW,
						Uri.parse("google.navigation:q=" + addr + "+" + z));
				// If no app can handle the intent, startActivity throws and the empty catch turns
				// the tap into a no-op; the other two buttons work the same way.
				try {
					startActivity(i);
				} catch(Exception e) {}

				break;

			case R.id.contactMail:
				Intent mailIntent = new Intent(Intent.ACTION_SENDTO,
						Uri.fromParts("mailto", mail.getText ().toString(), null));
				try {
					startActivity(Intent.createChooser(mailIntent, "Send Email"));
				} catch(Exception e) {}
				break;

			case R.id.contactCall:
				try {
					Intent dialerIntent = new Intent (Intent.ACTION_DIAL);
					// Spaces are stripped, so "12 34 56 78" becomes "tel:12345678". ACTION_DIAL
					// only opens the dialer with the number filled in and places no call.
					dialerIntent.setData (Uri.parse ("tel:" + phone.getText ().toString ().replace (" ", "")));
					startActivity (dialerIntent);
				} catch (Exception e) {}
				break;
		}
	}

	@Override
	public boolean canGoBack () {
		return true;
	}

	@Override
	protected boolean hasDrawer() {
		return false;
	}

	@Override
	protected String screenName() {
		return "Kontakt Exampleorg (Android)";
	}
}
