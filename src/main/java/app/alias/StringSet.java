/*
 * Checks membership by a linear scan of the array. Null entries are skipped, so contains(null)
 * returns false.
 */
package app.alias;

public class StringSet {

	private String[] values;

	public StringSet(String[] values) {
		this.values = values;
	}

	public boolean contains(String input) {
		for (String s : values) {
			if (s != null && s.equals(input)) return true;
		}

		return false;
	}
}
