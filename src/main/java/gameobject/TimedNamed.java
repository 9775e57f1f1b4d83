/*
 * Anything that has a name and a float duration.
 */
package gameobject;

public interface TimedNamed {
	public float getDuration();
	public String getName();
}
