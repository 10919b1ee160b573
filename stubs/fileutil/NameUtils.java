/** Stand-in for the SUD game SDK (no registry serves it): turns a URL into a file name. */
package fileutil;

public class NameUtils {
    public static String toFileName(String url) {
        return url.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
