package app.alias;

import java.util.HashMap;

/**
 * Map string values to names
 */
public class AliasTable {

	// Map names to a list of alias
	private HashMap<String, String[]> aliases;

	public AliasTable() {
		aliases = new HashMap<>();
	}

	/**
	 * Register a string with a name so it can be identified.
	 * 
	 * @param name String value will be associated with this name as an identifier
	 * @param value The aliases of the name
	 */
	public void register(String name, String[] value) {
		// name will be the identifier of these aliases
		aliases.put(name, value);
	}


	/**
	 * Map a value to its name
	 * 
	 * @param value A word used to describe another thing
	 * @return The name registered to the value
	 */
	public String findKey(String value) {
		// HashMap order is unspecified, so a value listed under several names may map to any of
		// them. Returns null when no name lists the value.
		for (String key : aliases.keySet()) {
			String[] values = aliases.get(key);
			for (String alias : values) {
				if (alias.equals(value)) {
					return key;
				}
			}
		}

		return null;
	}
}
