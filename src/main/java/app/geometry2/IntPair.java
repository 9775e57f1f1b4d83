/*
 * Mutable pair of ints that serves as its own Comparator, ordering by first and then by second.
 * Helpers convert the pair to and from two-element lists, build every pairing of two lists, and
 * reorder the two values through a shuffle helper.
 */
package app.geometry2;

import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class IntPair
		implements
			Comparator<IntPair> {
	public int first;
	public int second;

	public IntPair() {

	}

	public IntPair(int first, int second) {
		this.first = first;
		this.second = second;
	}

	/**
	 * Reads only the first two elements; a shorter list throws IndexOutOfBoundsException, a null
	 * element NullPointerException.
	 */
	public IntPair(List<Integer> list) {
		this.first = list.get(0).intValue();
		this.second = list.get(1).intValue();
	}

	@Override
	public IntPair clone() {
		return new IntPair(this.first, this.second);
	}

	@Override
	public int compare(IntPair object1, IntPair object2) {
		int int1 = object1.first;
		int int2 = object2.first;
		if (int1 != int2) {
			return compareInts(int1, int2);
		}
		// Second decides only on a tie: (1,5) precedes (2,0), and (1,2) precedes (1,3).
		return compareInts(object1.second, object2.second);
	}

	private int compareInts(int integer1, int integer2) {
		// Compares directly rather than subtracting, so extreme values such as Integer.MIN_VALUE
		// order correctly.
		return integer1 < integer2 ? -1 : (integer1 == integer2 ? 0 : 1);
	}

	public static List<IntPair> cartesianProduct(List<Integer> list1, List<Integer> list2) {
		List<IntPair> list = new ArrayList<IntPair>();
		for (Integer integer1 : list1) {
			for (Integer integer2 : list2) {
				// list1 drives the outer loop: [1,2] and [3,4] give (1,3),(1,4),(2,3),(2,4), and
				// an empty list gives none.
				list.add(new IntPair(integer1.intValue(), integer2.intValue()));
			}
		}
		return list;
	}

	@Override
	public boolean equals(Object object) {
		return (object instanceof IntPair)
				&& ((this.first == ((IntPair) object).first) && (this.second == ((IntPair) object).second));
	}

	public void reorder(boolean crossPackage) {
		List<Integer> newInts = this.toList();
		if (crossPackage) {
			RandomUtil.shuffleList(newInts);
		} else {
			ListUtils.shuffle(newInts);
		}

		// Reads back whatever the chosen helper leaves at positions 0 and 1.
		this.first = newInts.get(0).intValue();
		this.second = newInts.get(1).intValue();
	}

	public List<Integer> toList() {
		// A fresh list each call, so edits to it never reach the pair.
		List<Integer> list = new ArrayList<Integer>();
		list.add(Integer.valueOf(this.first));
		list.add(Integer.valueOf(this.second));
		return list;
	}
}
