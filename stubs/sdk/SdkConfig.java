/** Stand-in for the SUD game SDK (no registry serves it): the SDK's configuration. */
package sdk;

public class SdkConfig {
}
