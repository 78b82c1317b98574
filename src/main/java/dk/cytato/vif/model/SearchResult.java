/*
 * Holds one search hit's product, packaging, strength and price data, and lets Android pass it
 * between components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: six strings, three ints, three flags as bytes, then formStrengthForm.
 * CREATOR rebuilds each instance through that constructor.
 */
package dk.cytato.vif.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class for holding on to a search result element.
 */
public class SearchResult implements Parcelable {
    public String productTitle;
    public String packagingTitle, strengthTitle, quantity, packageSize, price;

    public int productID, packagingID, fsid;
    public boolean newProduct, deadProduct, isMember;

    public String formStrengthForm;



    public SearchResult() {

    }


    /**
     * Always returns an empty string.
     */
    public String firstLetter() {
        return "";
    }


    public static final Parcelable.Creator<SearchResult> CREATOR = new Parcelable.Creator<SearchResult>() {
        public SearchResult createFromParcel(Parcel in) {
            return new SearchResult(in);
        }

        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel writes them. A new field must be added at the
     * same place in both methods.
     */
    protected SearchResult(Parcel in) {

        productTitle = in.readString();
        packagingTitle = in.readString();

        strengthTitle = in.readString();
        quantity = in.readString();
        packageSize = in.readString();
        price = in.readString();

        productID = in.readInt();
        packagingID = in.readInt();
        fsid = in.readInt();

        // Any non-zero byte reads as true, which matches the 1 or 0 written for each flag.
        newProduct = in.readByte() != 0;
        deadProduct = in.readByte() != 0;
        isMember = in.readByte() != 0;

        formStrengthForm = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special contents, such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(productTitle);
        dest.writeString(packagingTitle);

        dest.writeString(strengthTitle);
        dest.writeString(quantity);
        dest.writeString(packageSize);
        dest.writeString(price);

        dest.writeInt(productID);
        dest.writeInt(packagingID);
        dest.writeInt(fsid);

        // Each boolean is written as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (newProduct ? 1 : 0));
        dest.writeByte((byte) (deadProduct ? 1 : 0));
        dest.writeByte((byte) (isMember ? 1 : 0));

        dest.writeString(formStrengthForm);
    }
}
