/*
 * Holds a URL and an integer id that travel between activities as a Parcelable. Android rebuilds
 * an instance through CREATOR, which calls the Parcel constructor.
 */
package app.news.reader.pdf;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.labels.StringTables;

public class PdfConfig implements Parcelable {
    public String url;
    public int id;

    public PdfConfig(){

    }

    /**
     * Reads url and then id, the same order writeToParcel writes them; changing the order in only
     * one of the two would mix up the fields.
     */
    public PdfConfig(Parcel in) {
        url = in.readString();
        id = in.readInt();
    }

    static {
        // The result is discarded; the call runs before the creator is set up.
        StringTables.get(1184);
    }

    /**
     * Android needs this static field to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<PdfConfig> CREATOR = new Creator<PdfConfig>() {
        @Override
        public PdfConfig createFromParcel(Parcel in) {
            return new PdfConfig(in);
        }

        @Override
        public PdfConfig[] newArray(int size) {
            return new PdfConfig[size];
        }
    };


    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(id);
    }
}
