/*
 * Parameterless callback whose apply method performs an action and returns nothing.
 */
package gameobject;

public interface Action {
	public void apply();
}
