/** Stand-in for the SUD game SDK (no registry serves it): a game. */
package bean;

public class GameBean {
}
