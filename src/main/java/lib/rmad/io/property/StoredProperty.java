/*
 * A plain record that PersistentProperty stores in AppCache: key, serialized value and version.
 */
package lib.rmad.io.property;

public class StoredProperty {
	public String key, serializedValue, version;
}
