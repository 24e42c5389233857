/*
 * Static wrappers over the default MMKV instance for strings, booleans, ints and key removal; each
 * call looks the instance up again instead of holding it.
 */
package com.jalsalor.gzh.core.storage;

import com.tencent.mmkv.MMKV;

/**
 * 键值存储 (MMKV, 由 GApp 初始化)
 */
public class Preference {
    private static MMKV kv() {
        return MMKV.defaultMMKV();
    }

    /**
     * Returns "" when the key is absent.
     */
    public static String getString(String key) {
        return kv().decodeString(key, "");
    }

    /**
     * The caller's default is returned when the key is absent.
     */
    public static String getString(String key, String def) {
        return kv().decodeString(key, def);
    }

    public static void saveString(String key, String value) {
        kv().encode(key, value);
    }

    public static boolean getBoolean(String key, boolean def) {
        return kv().decodeBool(key, def);
    }

    public static void saveBoolean(String key, boolean value) {
        kv().encode(key, value);
    }

    public static int getInteger(String key, int def) {
        return kv().decodeInt(key, def);
    }

    public static void saveInt(String key, int value) {
        kv().encode(key, value);
    }

    /**
     * After removal, every getter returns the default it is given for this key.
     */
    public static void clear(String key) {
        kv().removeValueForKey(key);
    }
}
