package app.alias;

/**
 * Stores the meta data for alias search
 */
public class AliasEntry {
	/**
	 * All the words used to match the "name"
	 */
	public String[] values;

	/**
	 * Additional set of words used for matching
	 */
	public StringSet matcher;

}
