package de.daldazo.mediacontrol.common.destinations.favorites;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.location.Address;
import android.os.AsyncTask;

import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.destinations.address_formater.AddressFormater;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Helper to interact with the <b>favorites</b> DB.
 *
 * @see OnFavoritesUpdatedListener
 */
public final class FavoritesHelper {

    /**
     * Interface to define whether an {@link Address} is a favorite.
     */
    public interface IsInFavoritesListener {
        /**
         * Callback method to receive the result of a query for a favorite.
         *
         * @param isInFavorites whether the queried {@link Address} is a favorite.
         */
        void onResult(boolean isInFavorites);
    }

    /**
     * Shared by every task. InsertAsyncTask calls it from background threads to pick a title.
     */
    public static final AddressFormater addressFormater = new AddressFormater();
    /**
     * Only the row id is fetched, because IsContainedAsyncTask needs nothing but the row count.
     */
    public static final String[] idProjection = new String[] {"_id"};

    /**
     * Besides the listener passed with each call, everything in this set is notified after every
     * insert, delete and title update. Entries stay until they are removed from this set.
     */
    public static final Set<OnFavoritesUpdatedListener> listeners = new HashSet<>();


    /**
     * Cleans up the given {@code address} and converts it to a {@link ContentValues}.
     *
     * @param address the {@link Address} to convert.
     * @return the converted {@link Address}.
     */
    public static ContentValues toContentValues(final Address address) {
        // Every text column gets a non-null, trimmed value, and a missing field is stored as "".
        // The title comes from the feature name, which InsertAsyncTask sets beforehand.
        final ContentValues values = new ContentValues();

        final String title = address.getFeatureName();
        values.put("title", (title == null ? "" : title).trim());

        final String street = address.getThoroughfare();
        values.put("address_street",
                   (street == null ? "" : street).trim());

        final String houseNumber = address.getSubThoroughfare();
        values.put("address_housenumber",
                   (houseNumber == null ? "" : houseNumber).trim());

        final String locality = address.getLocality();
        values.put("address_city",
                   (locality == null ? "" : locality).trim());

        final String postalCode = address.getPostalCode();
        values.put("address_postalcode",
                   (postalCode == null ? "" : postalCode).trim());

        final String countryName = address.getCountryName();
        values.put("address_country",
                   (countryName == null ? "" : countryName).trim());

        // Coordinates are stored as the text of String.valueOf, so 48.137 becomes "48.137", and
        // they are later matched by exact string equality. If either value is missing, lat and
        // long are both "", so all such addresses match one another in the lat/long lookups.
        if (address.hasLatitude() && address.hasLongitude()) {
            values.put("lat", String.valueOf(address.getLatitude()));
            values.put("long", String.valueOf(address.getLongitude()));
        } else {
            values.put("lat", "");
            values.put("long", "");
        }

        final String addressLine;
        final int maxAddressLineIndex = address.getMaxAddressLineIndex();
        // A max index of -1 means the Address holds no address lines, so the free text is built
        // from the stored columns.
        if (maxAddressLineIndex == -1) {
            addressLine = formatFreeText(values);
        } else if (maxAddressLineIndex == 0) {
            final String[] addressLineParts = {
                    "address_street",
                    "address_housenumber",
                    "address_city",
                    "address_postalcode",
                    "address_country"
            };
            boolean hasOnlyEmptyAddressParts = true;
            for (String addressLinePart: addressLineParts) {
                if (!TextHelper.isBlank(values.getAsString(addressLinePart))) {
                    hasOnlyEmptyAddressParts = false;
                    break;
                }
            }
            if (hasOnlyEmptyAddressParts) {
                addressLine = address.getAddressLine(0);
            } else {
                addressLine = formatFreeText(values);
            }
        } else {
            // With two or more lines, all of them form the free text in index order, separated by
            // newlines.
            final StringBuilder freeText = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); ++i) {
                TextHelper.appendSeparator(freeText, '\n');
                freeText.append(address.getAddressLine(i));
            }
            addressLine = freeText.toString();
        }
        values.put("address_freetext", addressLine);

        return values;
    }

    /**
     * Notifies the given {@code listener} and all registered listeners.
     *
     * @param listener the {@link OnFavoritesUpdatedListener} to notify.
     */
    public static void notifyListeners(final OnFavoritesUpdatedListener listener) {
        // The given listener is called first, then every registered one, and null entries are
        // skipped. A listener that is both passed in and registered is called twice. The loop runs
        // over a copy, as a listener may unregister itself when called (the favorite details do).
        if (listener != null) {
            listener.onFavoritesUpdated();
        }
        for (final OnFavoritesUpdatedListener l: new ArrayList<>(listeners)) {
            if (l != null) {
                l.onFavoritesUpdated();
            }
        }
    }

    /**
     * Converts the given {@code values} to a two-item {@link String} array with latitude and longitude.
     *
     * @param values the {@link ContentValues} to convert.
     * @return the given {@code values} as {@link String} array.
     */
    public static String[] toLatLonArgs(final ContentValues values) {
        // Missing keys become "", so the selection arguments never hold null. Values from
        // toContentValues always have both keys, so lat "48.1" and long "11.5" give {"48.1",
        // "11.5"}.
        final String[] args = {
                values.getAsString("lat"),
                values.getAsString("long")
        };
        for (int i = 0; i < args.length; ++i) {
            if (args[i] == null) {
                args[i] = "";
            }
        }
        return args;
    }

    /**
     * Returns a {@link List} of non-empty lines of the given {@code text}.
     *
     * @param text the {@link String} to split.
     * @return non-empty lines of the given {@code text}.
     */
    public static List<String> splitLines(final String text) {
        // The text must not be null. It is split on '\n' only, blank lines are dropped and the
        // rest are trimmed, so "  A \n\n B" gives ["A", "B"].
        final List<String> lines = new ArrayList<>();
        final String[] split = text.split(String.valueOf('\n'));
        for (String line: split) {
            if (!TextHelper.isBlank(line)) {
                lines.add(line.trim());
            }
        }
        return lines;
    }

    /**
     * Creates a formatted <i>full address</i>.
     *
     * @param values the {@link ContentValues} to format.
     * @return a formatted <i>full address</i>.
     */
    public static String formatFreeText(final ContentValues values) {
        // The lines are street plus house number, then postal code plus city, then country. A line
        // is left out when both of its parts are blank, and every part is trimmed before use.
        final StringBuilder freeText = new StringBuilder();

        final String street = values.getAsString("address_street");
        final boolean hasStreet = !TextHelper.isBlank(street);
        if (hasStreet) {
            freeText.append(street.trim());
        }

        final String houseNumber = values.getAsString("address_housenumber");
        final boolean hasHouseNumber = !TextHelper.isBlank(houseNumber);
        if (hasHouseNumber) {
            if (hasStreet) {
                TextHelper.appendSeparator(freeText, ' ');
            }
            freeText.append(houseNumber.trim());
        }
        if (hasStreet || hasHouseNumber) {
            TextHelper.appendSeparator(freeText, '\n');
        }

        final String postalCode = values.getAsString("address_postalcode");
        final boolean hasPostalCode = !TextHelper.isBlank(postalCode);
        if (hasPostalCode) {
            freeText.append(postalCode.trim());
        }

        final String locality = values.getAsString("address_city");
        final boolean hasLocality = !TextHelper.isBlank(locality);
        if (hasLocality) {
            if (hasPostalCode) {
                TextHelper.appendSeparator(freeText, ' ');
            }
            freeText.append(locality.trim());
        }
        if (hasPostalCode || hasLocality) {
            TextHelper.appendSeparator(freeText, '\n');
        }

        final String country = values.getAsString("address_country");
        if (!TextHelper.isBlank(country)) {
            freeText.append(country.trim());
        }

        // The final trim drops whitespace left at either end, such as the separator after the last
        // line when no country follows.
        return freeText.toString().trim();
    }

    /**
     * Checks in background whether the given {@code address} is a favorite.
     *
     * @param context the {@link Context}.
     * @param address the {@link Address} to check.
     * @param listener optional {@link IsInFavoritesListener} to receive the result.
     */
    public static void checkFavorite(final Context context,
                                     final Address address,
                                     final IsInFavoritesListener listener) {
        // Without an address or a context, false is reported at once on the calling thread and no
        // task is started.
        if (address == null || context == null) {
            if (listener != null) {
                listener.onResult(false);
            }
        } else {
            // THREAD_POOL_EXECUTOR lets the check run in parallel instead of queuing behind other
            // AsyncTasks on the default serial executor.
            new IsContainedAsyncTask(context, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, address);
        }
    }

    /**
     * Deletes the given {@code address} from the DB.
     *
     * @param context the current {@link Context}.
     * @param address the {@link Address} to delete from the DB.
     * @param listener optional {@link OnFavoritesUpdatedListener} to notify.
     */
    public static void deleteFavorite(final Context context, final Address address, final OnFavoritesUpdatedListener listener) {
        // This removes every row whose lat and long strings equal those of the address, so all
        // favorites at those coordinates go at once. Listeners are notified after the delete.
        new DeleteAsyncTask(context, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, address);
    }

    /**
     * Represents an asynchronous task for checking if a specific {@link Address} is already a favorite.
     */
    public static final class IsContainedAsyncTask extends AsyncTask<Address, Void, Boolean> {

        public final Context context;
        public final IsInFavoritesListener listener;


        public IsContainedAsyncTask(final Context context, final IsInFavoritesListener listener) {
            this.context = context;
            this.listener = listener;
        }


        @Override
        public Boolean doInBackground(final Address... addresses) {
            // Exactly one address is accepted. Any other count throws on the background thread.
            if (addresses == null || addresses.length != 1) {
                throw new IllegalArgumentException("Exactly one address must be submitted to this task.");
            }

            final ContentResolver resolver = context.getContentResolver();
            // Favorites are matched by coordinates alone, not by title or address text.
            final Cursor query = resolver.query(
                    FavoritesContentProvider.CONTENT_URI,
                    idProjection,
                    "lat=? and long=?",
                    toLatLonArgs(toContentValues(addresses[0])),
                    null
            );

            final boolean isFavorite;
            // A null cursor counts as not found.
            if (query == null || query.getCount() <= 0) {
                isFavorite = false;
            } else {
                isFavorite = true;
            }

            // The cursor is closed before returning so it is not leaked.
            if (query != null) {
                query.close();
            }

            return isFavorite;
        }

        @Override
        public void onPostExecute(final Boolean isFavorite) {
            super.onPostExecute(isFavorite);

            // This runs on the main thread, and the listener is optional here.
            if (listener != null) {
                listener.onResult(isFavorite);
            }
        }
    }

    /**
     * Represents an asynchronous task for inserting an {@link Address} into the DB.
     */
    public static final class InsertAsyncTask extends AsyncTask<Address, Void, Void> {

        public final Context context;
        public final OnFavoritesUpdatedListener listener;


        public InsertAsyncTask(final Context context, final OnFavoritesUpdatedListener listener) {
            this.context = context;
            this.listener = listener;
        }


        @Override
        public Void doInBackground(final Address... addresses) {
            // Each address becomes its own row. No lookup for an existing row is made here.
            for (Address address: addresses) {
                String addressTitle = null;

                // The title is tried in order: first formatted line, then street, city, admin area
                // and country. It may stay blank, and toContentValues then stores an empty title.
                final List<String> splitLines = addressFormater.getAddressLines(address);
                if (splitLines.size() > 0) {
                    addressTitle = splitLines.get(0);
                }
                if (TextHelper.isBlank(addressTitle)) {
                    addressTitle = address.getThoroughfare();
                }
                if (TextHelper.isBlank(addressTitle)) {
                    addressTitle = address.getLocality();
                }
                if (TextHelper.isBlank(addressTitle)) {
                    addressTitle = address.getAdminArea();
                }
                if (TextHelper.isBlank(addressTitle)) {
                    addressTitle = address.getCountryName();
                }

                // This overwrites the feature name on the caller's Address object, because
                // toContentValues reads the title from it.
                address.setFeatureName(addressTitle);

                context.getContentResolver().insert(FavoritesContentProvider.CONTENT_URI, toContentValues(address));
            }

            return null;
        }

        @Override
        public void onPostExecute(final Void aVoid) {
            super.onPostExecute(aVoid);

            // This runs on the main thread after all inserts have finished.
            notifyListeners(listener);
        }
    }

    /**
     * Represents an asynchronous task for deleting an {@link Address} from the DB.
     */
    public static final class DeleteAsyncTask extends AsyncTask<Address, Void, Void> {

        public final Context context;
        public final OnFavoritesUpdatedListener listener;


        public DeleteAsyncTask(final Context context, final OnFavoritesUpdatedListener listener) {
            this.context = context;
            this.listener = listener;
        }


        @Override
        public Void doInBackground(final Address... addresses) {
            // Any number of addresses is accepted, including none. Listeners are still notified
            // afterwards.
            for (Address address: addresses) {
                context.getContentResolver().delete(
                        FavoritesContentProvider.CONTENT_URI,
                        "lat=? and long=?",
                        toLatLonArgs(toContentValues(address))
                );
            }

            return null;
        }

        @Override
        public void onPostExecute(final Void aVoid) {
            super.onPostExecute(aVoid);

            notifyListeners(listener);
        }
    }

    /**
     * Represents an asynchronous task for updating a specific {@link Address}'s title.
     */
    public static final class UpdateTitleAsyncTask extends AsyncTask<ContentValues, Void, Void> {

        public final Context context;
        public final OnFavoritesUpdatedListener listener;

        /**
         * Row id that every ContentValues given to this task updates.
         */
        public final long id;

        public UpdateTitleAsyncTask(final Context context,
                                    final long id,
                                    final OnFavoritesUpdatedListener listener) {
            this.context = context;
            this.listener = listener;
            this.id = id;
        }


        @Override
        public Void doInBackground(final ContentValues... addresses) {
            // Each ContentValues is applied to the same row, and its keys must be columns of the
            // favorites table.
            for (ContentValues address: addresses) {
                context.getContentResolver().update(
                        FavoritesContentProvider.CONTENT_URI,
                        address,
                        "_id=?",
                        new String[] { Long.toString(id) }
                );
            }

            return null;
        }

        @Override
        public void onPostExecute(final Void aVoid) {
            super.onPostExecute(aVoid);

            notifyListeners(listener);
        }
    }

    /**
     * Interface to get notified when the favorites have changed.
     */
    public interface OnFavoritesUpdatedListener {
        /**
         * Called after the favorites in the DB have been modified.
         */
        void onFavoritesUpdated();
    }
}
