/*
 * Turns the Intent that a contact picker returns into a Recipient, by querying the content URI it
 * carries for the display-name and phone-number columns.
 */
package com.wellaria.base.local;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.wellaria.base.order.Recipient;

/**
 * Reads the contact the driver picked in the phone's contact picker: its name and phone number.
 */
public class ContactsProvider {

    private final Context context;

    public ContactsProvider(Context context) {
        this.context = context;
    }

    /**
     * Null when the picker returned nothing or the picked entry cannot be read.
     */
    public Recipient getContactUsingContentResolver(Intent data) {
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            return null;
        }
        // The projection fixes the column order, so below index 0 is the name and index 1 is the
        // number.
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        // query may return null, and try-with-resources accepts that; any cursor that is opened is
        // closed on every path.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // Only the first row is used, and either column can come back null inside the
            // Recipient.
            return new Recipient(cursor.getString(0), cursor.getString(1));
        }
    }
}
