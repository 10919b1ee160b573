/** Stand-in for the SUD game SDK (no registry serves it): a core download's listener. */
package coremodel;

public interface CoreDownloadListener {
}
