/** Stand-in for the SUD game SDK (no registry serves it): the remote configuration. */
package coredata;

public class RemoteConfig {
    public static class CoreConfig {
        public String key;
        public String version;
        public String urlArm64V8a;
        public String urlArmeabiV7a;
        public String urlX86;
        public String urlX86_64;
    }
}
