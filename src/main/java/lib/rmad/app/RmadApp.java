/*
 * An empty class with no members or behaviour.
 */
package lib.rmad.app;

public class RmadApp {
}
