// Stands in for Snatik's Storage helper (com.snatik:storage, not served here): the device's shared storage
// directory and the real files in a directory.
package com.snatik.storage;

import android.content.Context;
import android.os.Environment;
import java.io.File;
import java.util.Arrays;
import java.util.List;

public class Storage {

    /** The shared storage is the same for every context. */
    public Storage(Context context) {
    }

    /** The path of the shared ("external") storage's root. */
    public String getExternalStorageDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The files and folders directly in the directory, or null when it is no directory or can't be read. */
    public List<File> getFiles(String dir) {
        File[] files = new File(dir).listFiles();
        return files == null ? null : Arrays.asList(files);
    }
}
