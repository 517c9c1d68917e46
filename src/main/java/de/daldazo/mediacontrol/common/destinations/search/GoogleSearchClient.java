/*
 * Holds the scheme, host and path given at construction. It nests SearchResult, one page of search
 * results that can be written to and read from a Parcel.
 */
package de.daldazo.mediacontrol.common.destinations.search;

import android.location.Address;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;
import java.util.List;

public class GoogleSearchClient {
    public final String scheme;
    public final String host;
    public final String path;

    public static class SearchResult implements Parcelable {
        public static final Parcelable.Creator<SearchResult> CREATOR = new Parcelable.Creator<SearchResult>() {
            @Override
            public SearchResult createFromParcel(Parcel source) {
                return new SearchResult(source);
            }

            @Override
            public SearchResult[] newArray(int size) {
                return new SearchResult[size];
            }
        };
        public final List<Address> addresses;
        /**
         * Only nextPageToken and addresses go into the Parcel, so status is null after a round
         * trip.
         */
        public String nextPageToken;
        public String status;

        @Override
        public final int describeContents() {
            return 0;
        }

        public SearchResult() {
            // Starts with an empty list; the Parcel constructor uses the list read from the parcel
            // instead.
            this.addresses = new LinkedList<>();
        }

        public SearchResult(Parcel parcel) {
            this.nextPageToken = parcel.readString();
            // Read order must match writeToParcel: first the token string, then the address list.
            this.addresses = parcel.readArrayList(ClassLoader.getSystemClassLoader());
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nextPageToken);
            dest.writeList(this.addresses);
        }
    }

    public GoogleSearchClient(String scheme, String host, String path) {
        this.scheme = scheme;
        this.host = host;
        this.path = path;
    }
}
