/** Stand-in for the SUD game SDK (no registry serves it): a download's status. */
package tech.sud.gip.core;

public enum PkgDownloadStatus {
}
