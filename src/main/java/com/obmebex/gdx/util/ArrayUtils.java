/*
 * Array helpers that mostly wrap the array with Arrays.asList, call the matching ListUtils method
 * and copy the result back. Arrays.copyOf(arr, 0) on an input gives toArray a zero-length array of
 * the right runtime component type. Random choices come from RandomUtil.
 */
package com.obmebex.gdx.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ArrayUtils {

	@SafeVarargs
	public static <T> List<T> unmodifiableList(T... elements) {
		return Collections.unmodifiableList(Arrays.asList(elements));
	}

	public static Integer[] toIntegerArray(int[] indices) {
		Integer[] results = new Integer[indices.length];
		for (int i = 0; i < indices.length; i++) {
			results[i] = indices[i];
		}
		return results;
	}

	/**
	 * Both ends are inclusive: start 3 and end 5 give count 3 and {3, 4, 5}, while end equal to
	 * start - 1 gives an empty array.
	 */
	public static Integer[] rangeArray(int start, int end) {
		int count = end - start + 1;
		Integer[] results = new Integer[count];
		for (int i = 0; i < count; i++) {
			results[i] = start + i;
		}
		return results;
	}

	public static <T> boolean sameElements(T[] a, T[] b) {
		if (a == b)
			return true;
		if (a == null || b == null)
			return false;
		if (a.length != b.length)
			return false;
		for (int i = 0; i < a.length; i++) {
			// Elements are compared by reference, not with equals.
			if (a[i] != b[i]) {
				return false;
			}
		}
		return true;
	}

	public static <T> T elementAt(T[] arr, int index) {
		// A null array, or an index at or past the end, gives null; a negative index still throws.
		return ((arr != null) && (index < arr.length)) ? arr[index] : null;
	}

	public static <T> T[] subArray(T[] arr, int start, int end) {
		// End is inclusive here too, so subArray(a, 1, 2) holds a[1] and a[2].
		return selectIndices(arr, rangeArray(start, end));
	}

	public static <T> T[] selectIndices(T[] arr, Integer[] indices) {
		return ListUtils.selectIndices(Arrays.asList(arr), Arrays.asList(indices)).toArray(Arrays.copyOf(arr, 0));
	}

	public static <T> T[] intersect(T[] a1, T[] a2) {
		return ListUtils.intersect(Arrays.asList(a1), Arrays.asList(a2)).toArray(Arrays.copyOf(a1, 0));
	}

	public static String join(Object[] arr, String glue) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < arr.length; i++) {
			sb.append(arr[i].toString());
			if (i != arr.length - 1) {
				sb.append(glue);
			}
		}
		return sb.toString();
	}

	public static int[] concatInts(final int[]... arrays) {
		int n = 0;
		for (int[] a : arrays) {
			n += a.length;
		}
		int[] c = new int[n];
		int offset = 0;
		for (int i = 0; i < arrays.length; i++) {
			if (i > 0) {
				// Offset grows by the previous array's length before each copy: for {1, 2} and
				// {3}, the copies land at 0 and then at 2, giving {1, 2, 3}.
				offset += arrays[i - 1].length;
			}
			System.arraycopy(arrays[i], 0, c, offset, arrays[i].length);
		}
		return c;
	}

	@SafeVarargs
	public static <T> T[] concatArrays(final T[]... arrays) {
		List<T> result = new ArrayList<T>();
		T[] sample = null;
		for (T[] i : arrays) {
			if (i != null) {
				if (sample == null) {
					sample = i;
				}
				result.addAll(Arrays.asList(i));
			}
		}
		// Null arrays are skipped. The first non-null one sets the result's component type, and
		// input that is all null returns null.
		return (sample != null) ? result.toArray(Arrays.copyOf(sample, 0)) : null;
	}

	public static <T> T[] flatten(T[][] arrays) {
		List<T> results = new ArrayList<T>();
		for (int i = 0; i < arrays.length; i++) {
			for (int j = 0; j < arrays[i].length; j++) {
				results.add(arrays[i][j]);
			}
		}
		// The component type comes from arrays[0], so an empty outer array throws.
		return results.toArray(Arrays.copyOf(arrays[0], 0));
	}

	public static <T> T[] sample(T[] arr, int indiceCount) {
		// When the array holds no more items than requested, the input array itself is returned.
		if (arr.length <= indiceCount) { return arr; }
		boolean[] alreadySampled = new boolean[arr.length];
		T[] results = Arrays.copyOf(arr, indiceCount);
		// Picks random positions and retries on ones already taken, so positions are distinct, but
		// equal values can repeat if the array has duplicates. copyOf only gives results its
		// length and type before each slot is overwritten.
		for (int i = 0; i < indiceCount; ) {
			int ri = RandomUtil.nextInt(arr.length);
			if (!alreadySampled[ri]) {
				results[i] = arr[ri];
				i++;
				alreadySampled[ri] = true;
			}
		}
		return results;
	}

	public static <T> T[] sampleExcluding(T[] arr, int indiceCount, T... exclude) {
		return ListUtils.sampleExcluding(Arrays.asList(arr), indiceCount, Arrays.asList(exclude)).toArray(
				Arrays.copyOf(arr, 0));
	}

	@SafeVarargs
	public static <T> T[] sampleInto(T[] arr, int indiceCount, T... fixedItems) {
		return ListUtils.sampleInto(Arrays.asList(arr), indiceCount, Arrays.asList(fixedItems)).toArray(
				Arrays.copyOf(arr, 0));
	}

	public static <T> T[] shuffle(T[] source) {
		// ListUtils shuffles the Arrays.asList view in place, which writes through to source.
		// toArray then copies into source, so the shuffled source itself is returned.
		return ListUtils.shuffle(Arrays.asList(source)).toArray(source);
	}

	public static <T> T[] shuffleChecked(T[] source, boolean equalityChecked) {
		ListUtils.shuffleChecked(Arrays.asList(source), equalityChecked).toArray(source);
		return source;
	}

	public static int[] listToIntArray(List<Integer> source) {
		int[] results = new int[source.size()];
		for (int i = 0; i < source.size(); i++) {
			results[i] = source.get(i);
		}
		return results;
	}

	public static int[] setToIntArray(Set<Integer> source) {
		return listToIntArray(new ArrayList<Integer>(source));
	}

	public static int[] integerArrayToInts(Integer[] source) {
		int[] results = new int[source.length];
		for (int i = 0; i < source.length; i++) {
			results[i] = source[i];
		}
		return results;
	}

	public static <T> T[] union(T[][] a) {
		List<T> results = new ArrayList<T>();
		for (int i = 0; i < a.length; i++) {
			for (int j = 0; j < a[i].length; j++) {
				// Duplicates are dropped by equals in first-seen order, and the component type
				// comes from a[0].
				if (!results.contains(a[i][j])) {
					results.add(a[i][j]);
				}
			}
		}
		return results.toArray(Arrays.copyOf(a[0], 0));
	}

}
