/** Stand-in for the SUD game SDK (no registry serves it): an installed core. */
package coremodel;

public class CoreInfo {
    public int coreType;
}
