// Stand-in for Tencent's MMKV (the served AAR needs its native libmmkv.so, which this JVM cannot load): a
// key-value store kept in a properties file under the root folder, written through on every change.
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {
    private static String rootDir;
    private static MMKV defaultInstance;
    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) { values.load(in); } catch (IOException e) { throw new IllegalStateException(e); }
        }
    }

    public static synchronized String initialize(String dir) {
        new File(dir).mkdirs();
        if (!dir.equals(rootDir)) defaultInstance = null;
        rootDir = dir;
        return dir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null) defaultInstance = new MMKV(new File(rootDir, "mmkv.default.properties"));
        return defaultInstance;
    }

    public boolean encode(String key, String value) {
        return value == null ? remove(key) : put(key, value);
    }
    public boolean encode(String key, int value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, boolean value) { return put(key, String.valueOf(value)); }

    public String decodeString(String key) { return decodeString(key, null); }
    public synchronized String decodeString(String key, String defaultValue) { return values.getProperty(key, defaultValue); }
    public int decodeInt(String key, int defaultValue) {
        String v = decodeString(key);
        try { return v == null ? defaultValue : Integer.parseInt(v); } catch (NumberFormatException e) { return defaultValue; }
    }
    public boolean decodeBool(String key, boolean defaultValue) {
        String v = decodeString(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public void removeValueForKey(String key) { remove(key); }

    private synchronized boolean remove(String key) { values.remove(key); return save(); }
    private synchronized boolean put(String key, String value) { values.setProperty(key, value); return save(); }

    /**
     * Rewrites the whole properties file through a temporary file and a rename on every change,
     * and encode returns false when that fails, unlike MMKV, which keeps its data in a
     * memory-mapped file.
     */
    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
