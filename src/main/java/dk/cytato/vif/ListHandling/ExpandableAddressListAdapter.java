/*
 * Drives an animated expandable list of address contacts: each group row is one contact name, and
 * its child rows are that contact's entries, with clickable phone, mail, web link and map address.
 * The constructor builds a first-letter index from the names, which backs the SectionIndexer
 * methods used for fast scrolling. memberIndex and nonMemberIndex mark the group positions where a
 * section heading is drawn above the row. rotateIndicator is called from outside to expand or
 * collapse a group and animate its arrow to the same angles getGroupView uses when binding.
 */
package dk.cytato.vif.ListHandling;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import dk.cytato.vif.R;
import dk.cytato.vif.managers.ContactType;
import dk.cytato.vif.managers.TrackingEvent;
import dk.cytato.vif.managers.TrackingManager;
import dk.cytato.vif.model.AddressContact;
import dk.cytato.vif.model.Contact;
import dk.cytato.vif.model.Statics;
import dk.cytato.vif.views.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.koin.java.KoinJavaComponent;

public class ExpandableAddressListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter implements SectionIndexer {

    /**
     * Caches the views of one group row so a recycled row skips the findViewById lookups.
     */
    class HeaderViewHolder {

        View groupView;
        TextView title;
        TextView groupTitle;
        ImageView indicator;
        View divider;
    }

    /**
     * Caches the views of one child row, stored as the row's tag for reuse.
     */
    class ViewHolder {

        TextView address;
        TextView city;
        TextView mail;
        TextView phone;
        TextView fax;
        TextView addressHeader;

    }

    private Context context;
    private List<AddressContact> listData;
    /**
     * Group position that gets the member heading, or -1 for none.
     */
    private int memberIndex;
    /**
     * Group position that gets the heading for other companies, or -1 for none.
     */
    private int nonMemberIndex;
    /**
     * Maps an uppercased first letter to the index of the first contact whose name starts with it.
     */
    private HashMap<String, Integer> alphaIndexer;
    /**
     * The index keys sorted alphabetically, so a section number is a position in this array.
     */
    private String[] sections;

    private TrackingManager trackingManager = KoinJavaComponent.get(TrackingManager.class);


    public ExpandableAddressListAdapter(Context context, List<AddressContact> listData, int memberIndex, int nonMemberIndex) {
        this.context = context;
        this.listData = listData;
        this.memberIndex = memberIndex;
        this.nonMemberIndex = nonMemberIndex;

        alphaIndexer = new HashMap<String, Integer>();
        // Only the first occurrence of each letter is stored, so names "anna", "Anders", "bo" at
        // 0, 1, 2 give A to 0 and B to 2.
        for (int i = 0; i < this.listData.size(); i++) {
            String item =  this.listData.get(i).getContactName();
            item = item.substring(0, 1);
            item = item.toUpperCase();

            if (!alphaIndexer.containsKey(item))
                alphaIndexer.put(item, i);
        }

        // The key set comes from a HashMap in no set order, so it is copied and sorted before use.
        Set<String> sectionLetters = alphaIndexer.keySet();
        ArrayList<String> sectionList = new ArrayList<String>(
                sectionLetters);
        Collections.sort(sectionList);
        sections = new String[sectionList.size()];

        for (int i = 0; i < sectionList.size(); i++)
            sections[i] = sectionList.get(i);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return listData.get(groupPosition).getContactInfo().get(childPosititon);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listData.get(groupPosition);
    }

    public int getGroupCount() {
        return listData.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String name = ((AddressContact) getGroup(groupPosition)).getContactName();
        HeaderViewHolder holder;

        // When convertView is null, the row is inflated once and its holder stored as the tag, and
        // recycled rows read the holder back from the tag.
        if(convertView == null){
            holder = new HeaderViewHolder();
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.address_detail_view_header, parent, false);
            holder.title = convertView.findViewById(R.id.address_detail_header_label);
            holder.indicator = convertView.findViewById(R.id.address_detail_header_indicator);
            holder.groupView = convertView.findViewById(R.id.address_detail_group_header);
            holder.groupTitle = convertView.findViewById(R.id.address_detail_group_header_title);
            holder.divider = convertView.findViewById(R.id.address_detail_view_header_divider);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // The arrow angles here, -180 when expanded and 0 when collapsed, must match the end
        // values animated in rotateIndicator, or a rebound row would jump.
        if(isExpanded){
            ViewHelper.setRotation(holder.indicator, -180.0f);
            styleListItem(convertView,R.color.lightGreyColor,holder.title,Typeface.DEFAULT_BOLD,TypedValue.COMPLEX_UNIT_SP,16,holder.divider,View.INVISIBLE);
        } else {
            ViewHelper.setRotation(holder.indicator, 0.0f);
            styleListItem(convertView,R.color.white,holder.title,Typeface.DEFAULT,TypedValue.COMPLEX_UNIT_SP,14, holder.divider,View.VISIBLE);
        }

        holder.title.setText(name);

        // All three branches set the heading's visibility, so a recycled row never keeps a heading
        // from its previous position.
        if(memberIndex != -1 && groupPosition == memberIndex){
            holder.groupView.setVisibility(View.VISIBLE);
            holder.groupTitle.setText("Medlemsvirksomheder");
        } else if(nonMemberIndex != -1 && groupPosition == nonMemberIndex){
            holder.groupView.setVisibility(View.VISIBLE);
            holder.groupTitle.setText("Andre virksomheder");
        } else {
            holder.groupView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Applies the expanded or collapsed look in one place: background colour from a resource id,
     * title typeface and size, and divider visibility.
     */
    private void styleListItem(View convertView,int colorId,TextView title,Typeface typeface,int unit,float size,View divider,int visibilityId){

        convertView.setBackgroundColor(convertView.getResources().getColor(colorId));
        title.setTypeface(typeface);
        title.setTextSize(unit,size);
        divider.setVisibility(visibilityId);

    }

    /**
     * Binds one contact entry, setting every view in both branches because the row may be recycled
     * from another contact.
     */
    public View getRealChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {


        final Contact contact = (Contact) getChild(groupPosition, childPosition);

        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.address_detail_view, parent, false);
            holder.address = convertView.findViewById(R.id.addressdetailview_address);
            holder.city = convertView.findViewById(R.id.addressdetailview_city);
            holder.mail = convertView.findViewById(R.id.addressdetailview_mail);
            holder.phone = convertView.findViewById(R.id.addressdetailview_phone);
            holder.fax = convertView.findViewById(R.id.addressdetailview_fax);
            holder.addressHeader = convertView.findViewById(R.id.addressdetailview_address_header);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Member companies show their link in the address field, with the city and fax rows hidden
        // and the header relabelled, and others show street address and zip.
        if(contact.contactType == Statics.MEMBER_COMPANY){
            holder.address.setText(contact.link);
            addTextViewUnderline(holder.address);
            holder.city.setVisibility(View.GONE);
            holder.addressHeader.setText(context.getString(R.string.link));
        } else {
            holder.address.setText(contact.address);
            addTextViewUnderline(holder.address);
            holder.city.setVisibility(View.VISIBLE);
            holder.city.setText(contact.zip);
            addTextViewUnderline(holder.city);
            holder.addressHeader.setText(context.getString(R.string.address));
        }


        // Mail and phone rows hide their parent row when the value is null or empty, and the
        // placeholder text is set anyway.
        if(contact.mail != null && !contact.mail.isEmpty()){
            ((View) holder.mail.getParent()).setVisibility(View.VISIBLE);
            holder.mail.setText(contact.mail);
            addTextViewUnderline(holder.mail);
        } else {
            holder.mail.setText(context.getString(R.string.addressNA));
            ((View) holder.mail.getParent()).setVisibility(View.GONE);
        }

        if(contact.phone != null && !contact.phone.isEmpty()){
            ((View) holder.phone.getParent()).setVisibility(View.VISIBLE);
            holder.phone.setText(contact.phone);
            addTextViewUnderline(holder.phone);
        } else {
            holder.phone.setText(context.getString(R.string.addressNA));
            ((View) holder.phone.getParent()).setVisibility(View.GONE);
        }

        // Unlike mail and phone, a missing fax for a non-member keeps its row visible and shows
        // the placeholder text.
        if(contact.contactType == Statics.MEMBER_COMPANY){
            ((View) holder.fax.getParent()).setVisibility(View.GONE);
        } else if(contact.fax != null && !contact.fax.isEmpty()){
            ((View) holder.fax.getParent()).setVisibility(View.VISIBLE);
            holder.fax.setText(contact.fax);
        } else {
            ((View) holder.fax.getParent()).setVisibility(View.VISIBLE);
            holder.fax.setText(context.getString(R.string.addressNA));
        }

        // Listeners are set again on each bind so a recycled row acts on this contact, and each
        // lambda captures this call's contact and holder.
        holder.phone.setOnClickListener(view -> {
            try {
                trackingManager.trackEvent(new TrackingEvent.PharmacyContact(ContactType.PHONE));
                Intent dialerIntent = new Intent(Intent.ACTION_DIAL);
                // Spaces are removed before building the dial URI, so "12 34 56" becomes
                // "tel:123456". Any exception from starting the dialer is logged to Crashlytics
                // and not rethrown.
                dialerIntent.setData(Uri.parse("tel:" + holder.phone.getText().toString().replace(" ", "")));
                context.startActivity(dialerIntent);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(e.toString());
            }
        });

        holder.mail.setOnClickListener(view -> {
            trackingManager.trackEvent(new TrackingEvent.PharmacyContact(ContactType.MAIL));
            // The address is read back from the view's text, which holds the contact's mail when
            // the row is visible.
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", holder.mail.getText().toString(), null));
            try {
                context.startActivity(Intent.createChooser(sendIntent, "Send Email"));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(e.toString());
            }
        });

        holder.address.setOnClickListener(v -> {
            if(contact.contactType == Statics.MEMBER_COMPANY) { //contacts of type 5 are links


                String link = contact.link;
                if (link != null && !link.equals("")){

                    if (!link.startsWith("http://") && !link.startsWith("https://")) {
                        link = "https://" + link;
                    }

                    Intent www = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    try {
                        context.startActivity(www);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(e.toString());
                    }
                }
            } else {
                // The address and city text have their spaces turned into plus signs and are
                // joined with a plus to form the navigation query.
                String addressString = holder.address.getText().toString().replace(" ", "+");
                String city = holder.city.getText().toString().replace(" ", "+");

                Intent intentmap = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + addressString + "+" + city));
                try {
                    context.startActivity(intentmap);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(e.toString());
                }
            }
        });
        return convertView;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        return listData.get(groupPosition).getContactInfo().size();
    }

    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Ids are plain positions, so they identify a slot in the list, not a particular contact.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Expects groupView to be a row made by getGroupView, since its tag is cast to
     * HeaderViewHolder. It reads the current expanded state first, then toggles the group and
     * animates the arrow over 300 ms toward the matching angle.
     */
    public void rotateIndicator(AnimatedExpandableListView parent, View groupView, int groupPosition){

        HeaderViewHolder holder = (HeaderViewHolder) groupView.getTag();

        if(parent.isGroupExpanded(groupPosition)){
            parent.collapseGroupWithAnimation(groupPosition);
            ObjectAnimator ann = ObjectAnimator.ofFloat(holder.indicator,"rotation",0f);
            ann.setDuration(300);
            ann.start();
        } else {
            parent.expandGroupWithAnimation(groupPosition);
            ObjectAnimator ann = ObjectAnimator.ofFloat(holder.indicator,"rotation",-180f);
            ann.setDuration(300);
            ann.start();
        }
    }

    /**
     * Looks up the first list index of the letter at this section number in the sorted array.
     */
    @Override
    public int getPositionForSection(int section) {
        return alphaIndexer.get(sections[section]);
    }

    /**
     * Walks the sections from the last back and returns the first whose starting index is at or
     * before the position. With A at 0, B at 4, C at 9, position 6 skips C and returns 1, and a
     * position before every start falls through to 0.
     */
    @Override
    public int getSectionForPosition(int position) {
        for (int i = sections.length - 1; i >= 0; i--)
            if (position >= alphaIndexer.get(sections[i]))
                return i;
        return 0;
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    /**
     * ORs the underline flag into the existing paint flags, so other flags stay and repeat calls
     * change nothing. Nothing in this adapter clears the flag again.
     */
    private void addTextViewUnderline(TextView tv){
        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

}
