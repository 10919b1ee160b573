/** Stand-in for the SUD game SDK (no registry serves it): builds a tag prefix. */
package text;

public class StringBuilders {
    public static String of(String s) {
        return s;
    }
}
