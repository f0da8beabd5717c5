package com.sy277.app.utils.cache;

import java.io.File;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

/**
 * Strings kept as files in one directory: the file named after the key holds its value.
 */
public class KeyValueFileStore {
    private final File dir;

    private KeyValueFileStore(File dir) {
        this.dir = dir;
    }

    public static KeyValueFileStore open(File dir) {
        return new KeyValueFileStore(dir);
    }

    /** The value, or null when the key has none. */
    public String getString(String key) {
        File f = new File(dir, key);
        if (!f.exists()) return null;
        try (BufferedSource in = Okio.buffer(Okio.source(f))) {
            return in.readUtf8();
        } catch (IOException e) {
            return null;
        }
    }
}
