package com.galberex.widget.wheelview;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON text to object, for the address data. Gson fills the address beans' inner (non-static)
 * classes, which fastjson cannot build when they sit in a list of another inner class.
 */
public class JsonUtil {

    /**
     * Returns null when the text is empty or not valid JSON for the class.
     */
    public static <T> T parseJson(String json, Class<T> clazz) {
        try {
            return new Gson().fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
