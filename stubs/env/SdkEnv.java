/** Stand-in for the SUD game SDK (no registry serves it): the SDK's environment. */
package env;

public class SdkEnv {
    private static final SdkEnv CURRENT = new SdkEnv();

    public static SdkEnv current() {
        return CURRENT;
    }
}
