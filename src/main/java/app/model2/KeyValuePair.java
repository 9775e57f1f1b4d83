/*
 * Plain holder for one public key string and one public value string.
 */
package app.model2;

public class KeyValuePair {
	public String key;
	public String value;
}
