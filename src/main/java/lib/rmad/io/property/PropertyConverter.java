/*
 * Converts a stored serialized value between versions. Returning null makes PersistentProperty
 * reset to its default.
 */
package lib.rmad.io.property;

public interface PropertyConverter<T> {
	public T convert(Object serializedValue, String fromVersion, String toVersion);
}
