/*
 * Holds a Context and the contacts provider's phone URI, and exposes the column names for a
 * contact's display name and phone number as constants.
 */
package com.galberex.utils;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

public class PhoneUtil {
    private Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    private Context context;

    public PhoneUtil(Context context){
        this.context = context;

    }



    public static final String NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
    public static final String NUM = ContactsContract.CommonDataKinds.Phone.DATA1;

}
