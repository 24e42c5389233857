/*
 * Maps a List<String> property to a JSON text column for greenDAO and back with Gson. The
 * TypeToken keeps the element type when the list is read back.
 */
package com.jalsalor.gzh.db.entity.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 将字符数组转为String存入数据库
 * 返回String时转为字符数组
 */
public class StringListConvert implements PropertyConverter<List<String>, String> {
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if(databaseValue == null){
            return null;
        }

        TypeToken<List<String>> typeToken = new TypeToken<List<String>>(){};

        return new Gson().fromJson(databaseValue, typeToken.getType());

    }

    @Override
    public String convertToDatabaseValue(List<String> list) {
        // An empty list is stored as null, and a null column reads back as null, so an empty list
        // that is saved comes back as null rather than empty.
        if(list == null || list.size() == 0){
            return null;
        }
        return new Gson().toJson(list);
    }
}
