/*
 * Stores Java-serialized objects in the app's private files directory, one file per key, named the
 * key plus ".cache". Saving, reading and removing all build the path through file(), so a given
 * key reaches the same file each time. Failures are printed, not thrown, so callers see a null
 * read as a miss.
 */
package com.priroza.tax.calculator.domain.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Keeps serializable objects in the app's files, one file a key. */
public final class ObjectCache {

    private ObjectCache() {
    }

    private static File file(Context context, String key) {
        return new File(context.getFilesDir(), key + ".cache");
    }

    public static void saveObject(Context context, String key, Object object) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, key)))) {
            out.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The object saved under key, or null when there is none. */
    public static Object readObject(Context context, String key) {
        File file = file(context, key);
        if (!file.exists()) {
            return null;
        }
        // A corrupt file, or one whose class no longer matches, yields null, the same as a missing
        // key.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void removeObject(Context context, String key) {
        // The result of delete is ignored, so removing a key with no file does nothing.
        file(context, key).delete();
    }
}
