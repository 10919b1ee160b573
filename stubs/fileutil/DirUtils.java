/** Stand-in for the SUD game SDK (no registry serves it): creates and empties folders. */
package fileutil;

import java.io.File;

public class DirUtils {
    public static void prepareDir(String path) {
        if (path != null) new File(path).mkdirs();
    }

    public static void cleanUpDir(String path) {
        if (path != null) deleteChildren(new File(path));
    }

    private static void deleteChildren(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteChildren(child);
            child.delete();
        }
    }
}
