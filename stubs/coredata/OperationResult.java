/** Stand-in for the SUD game SDK (no registry serves it): an operation's outcome. */
package coredata;

public class OperationResult {
    public int code;
    public String message;
}
