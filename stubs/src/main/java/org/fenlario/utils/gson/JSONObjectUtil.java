// Stands in for the host's JSONObjectUtil, on Gson.
package org.fenlario.utils.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JSONObjectUtil {
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public static String toJsonString(Object o) {
        return gson.toJson(o);
    }

    public static <T> T toObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
