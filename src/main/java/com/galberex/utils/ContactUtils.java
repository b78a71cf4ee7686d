package com.galberex.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactUtils {

    private String uri_data = "content://com.android.contacts/data";

    //获取库Phon表字段
    private static final String[] PHONES_PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.NUMBER, //电话号码
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME //联系人名字
    };

    /**
     * Returns one entry per contact id, using the first row whose number, after spaces, '-' and
     * '+' are removed, passes isPhoneNumber. A null cursor gives an empty list.
     */
    public static ArrayList<ContactInfo> getPhoneContacts(Context context) {
        ArrayList<ContactInfo> infos = new ArrayList<>();
        //获取联系人信息的Uri
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        //获取ContentResolver
        ContentResolver resolver = context.getContentResolver();
        //查询
        Cursor cursor = resolver.query(uri, PHONES_PROJECTION, null, null, null);
        if (cursor != null) {
            int id_index = 0;
            Map<Integer, Integer> map = new HashMap<>();
            while (cursor.moveToNext()) {
                //取出联系人id和姓名
                id_index = cursor.getInt(0);
                String name = cursor.getString(2);
                //取出号码
                String number = cursor.getString(1).replace(" ", "").replace("-", "").replace("+", "");
                // The map only marks contact ids already added (its value is the index in infos),
                // so later numbers of the same contact are ignored.
                if (!(isPhoneNumber(number.trim())) || map.containsKey(id_index)) {
                    continue;
                }
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.setName(name);
                contactInfo.setPhone(number);
                infos.add(contactInfo);
                map.put(id_index, infos.size() - 1);
            }
            cursor.close();
        }
        return infos;
    }

    /**
     * Only the length and the first character are checked, not whether the rest are digits. A null
     * argument throws.
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        return phoneNumber.length() == 11 && phoneNumber.startsWith("1");
    }


    /**
     * Adds one entry per contact, including contacts with no number, whose phone stays null. With
     * several numbers only the last one is kept. '-' and spaces are removed but '+' is kept.
     */
    public static ArrayList<ContactInfo> getAllContacts(Context context) {
        ArrayList<ContactInfo> list = new ArrayList<ContactInfo>();
        ContentResolver resolver = context.getContentResolver();
        Cursor phoneCursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        while (phoneCursor.moveToNext()) {
            ContactInfo info = new ContactInfo();
            //获取联系人id
            String id = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.Contacts._ID));
            //获取联系人姓名
            info.name = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            //根据id查询联系人电话
            Cursor phone = resolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + id,
                    null, null);
            while (phone.moveToNext()) {
                info.phone = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                info.phone = info.phone.replace("-", "");
                info.phone = info.phone.replace(" ", "");
            }
            list.add(info);
            phone.close();
        }
        phoneCursor.close();

        return list;
    }

    /**
     * One entry per contact that has data rows, with its name row and its last phone row; name
     * and phone start empty for each contact.
     */
    public static List<ContactInfo> getAllContact(Context context) {
        List<ContactInfo> list = new ArrayList<>();

        // 01. 获取内容解析者
        ContentResolver contentResolver = context.getContentResolver();
        // 02. 获取内容提供者的地址:com.android.contacts
        // contacts表的地址 :raw_contact_uri
        Uri raw_contact_uri = Uri.parse("content://com.android.contacts/contacts");
        // data表的地址 :data_uri
        Uri data_uri = Uri.parse("content://com.android.contacts/data");
        // 03. 开始查询raw_contact_uri,_id和display_name字段
        Cursor cursor = contentResolver.query(raw_contact_uri,
                new String[]{"_id", "display_name"}, null, null, null);
        // 04. 循环遍历
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                String id = "";
                String name = "";
                String phone = "";
                while (cursor.moveToNext()) {
                    // 获取id字段
                    id = cursor.getString(0);
                    name = "";
                    phone = "";
                    // This display_name value is not used; the name comes from the name mimetype
                    // row instead.
                    cursor.getString(1);
                    // 到data表里面根据contact_id查询对应联系人的数据
                    Cursor indexCursor = contentResolver.query(data_uri, new String[]{"mimetype", "data1"},
                            "contact_id = ?", new String[]{id}, null);
                    if (indexCursor != null) {
                        if (indexCursor.getCount() > 0) {
                            while (indexCursor.moveToNext()) {
                                // 获取mimetype字段
                                String data = indexCursor.getString(0);
                                // 根据mimetype取data1字段
                                if ("vnd.android.cursor.item/name".equals(data)) {
                                    name = indexCursor.getString(1);
                                } else if ("vnd.android.cursor.item/phone_v2".equals(data)) {
                                    phone = indexCursor.getString(1);
                                }
                            }
                            // 封装到对象里
                            ContactInfo infos = new ContactInfo(name, phone);
                            list.add(infos);

                        }
                    }
                    indexCursor.close();
                }

                // 关闭资源
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Works on raw contacts and matches phone rows by raw_contact_id. A contact made of several
     * raw contacts can appear more than once.
     */
    public static List<ContactInfo> selectData(Context context) {
        // 这是data绑定在raw_contacts上得方法
        Uri uri = Uri.parse("content://com.android.contacts/raw_contacts");
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{"_id", "display_name"}, null, null, null);
        List<ContactInfo> peoples = new ArrayList<>();

        while (cursor != null && cursor.moveToNext()) { // 遍历所有联系人
            // 根据联系人id获取联系人姓名以及电话
            String contactId = cursor.getString(0);
            String contactName = cursor.getString(1);

            // 根据contactId去另外的uri中查询当前联系人的电话
            Uri phoneUri = Uri.parse("content://com.android.contacts/data/phones");
            Cursor phoneCursor = context.getContentResolver().query(phoneUri,
                    new String[]{"data1"}, "raw_contact_id=?",
                    new String[]{contactId}, null);
            String phone = "";
            // When a raw contact has several numbers, the last one read wins.
            while (phoneCursor != null && phoneCursor.moveToNext()) {
                phone = phoneCursor.getString(0);
            }

            phoneCursor.close();
            // Raw contacts without a number are left out; contactName may still be null.
            if (!TextUtils.isEmpty(phone)) {
                peoples.add(new ContactInfo(contactName, phone));
            }
        }
        cursor.close();
        return peoples;
    }

}
