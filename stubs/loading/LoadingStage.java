/** Stand-in for the SUD game SDK (no registry serves it): a loading stage. */
package loading;

public enum LoadingStage {
    LoadCore
}
