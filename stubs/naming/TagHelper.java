/** Stand-in for the SUD game SDK (no registry serves it): builds log tags. */
package naming;

public class TagHelper {
    public static String buildTag(Class<?> cls, String prefix) {
        return prefix + cls.getSimpleName();
    }
}
