/*
 * A mutable pair of strings with plain getters and setters; it neither compares nor checks its
 * values.
 */
package app.obteno;

public class LetterPair {

	private String first, second;

	public LetterPair(String first, String second) {
		this.first = first;
		this.second = second;
	}

	public String getSecond() {
		return second;
	}

	public String getFirst() {
		return first;
	}

	public void setSecond(String second) {
		this.second = second;
	}

	public void setFirst(String first) {
		this.first = first;
	}
}
