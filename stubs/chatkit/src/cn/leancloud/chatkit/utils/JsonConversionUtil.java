// Stand-in for the chat kit's JSON helper (the chat kit is not served): a JSON object as a map of the given value type.
package cn.leancloud.chatkit.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class JsonConversionUtil {
    public static <T> Map<String, T> fromJsonMap(String json, Class<T> valueClass) {
        return new Gson().fromJson(json, TypeToken.getParameterized(Map.class, String.class, valueClass).getType());
    }
}
