/*
 * Static list helpers. Shuffle, the sorts, reorder, keepIndices and reverse change the given list
 * in place, and all but keepIndices return it. Most others build a new ArrayList, though sample,
 * sampleInto and selectIndices can return the input itself. sameElements and the shuffle checks
 * compare by reference, while distinct, without, intersect and the sampling methods go by equals.
 * Random draws come from RandomUtil, and the sampling loops retry until enough distinct items are
 * collected.
 */
package com.obmebex.gdx.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import functional.PredicateChain;

/**
 * This class consists exclusively of static methods that operate on or return
 * lists.
 */
public class ListUtils {

	/**
	 * 返回无序队列
	 */
	public static <T> List<T> shuffle(List<T> list) {
		return shuffleChecked(list, false);
	}

	/**
	 * 返回无序队列
	 *
	 * @param equalityChecked - 高质量randomize, 防止非自主请况重复
	 */
	public static <T> List<T> shuffleChecked(List<T> list, boolean equalityChecked) {
		if (list.size() <= 1) {
			return list;
		}
		// If every element is the same reference as the first, any order looks the same, so the
		// list is returned untouched.
		boolean allDup = true;
		for (int i = 1; i < list.size(); i++) {
			if (list.get(i) != list.get(0)) {
				allDup = false;
				break;
			}
		}
		if (allDup) {
			return list;
		}
		if (equalityChecked) {
			// count is the length of the leading run of positions that still hold the same
			// reference after shuffling. Only when that run covers the whole list, as when [a, b]
			// comes out as [a, b], is the list shuffled once more without the check, so a second
			// identical result is kept.
			int count = 0;
			List<T> beforeList = new ArrayList<T>(list);
			RandomUtil.shuffleList(list);
			for (int i = 0; i < beforeList.size(); i++) {
				if (beforeList.get(i) != list.get(i)) {
					break;
				}
				count++;
			}
			if (count == beforeList.size()) {
				shuffle(list);
			}
			return list;
		}
		RandomUtil.shuffleList(list);
		return list;
	}

	public static <T extends Comparable<T>> List<T> sortNatural(List<T> list) {
		Collections.sort(list);
		return list;
	}

	public static <T> List<T> sortWith(List<T> list, Comparator<? super T> comparator) {
		Collections.sort(list, comparator);
		return list;
	}

	public static <T> List<T> reorder(List<T> list, List<Integer> indices) {
		// A size mismatch returns the list unchanged.
		if (list.size() != indices.size()) {
			return list;
		}
		List<T> newList = new ArrayList<T>(list);
		list.clear();
		for (int i = 0; i < indices.size(); i++) {
			// indices.get(i) names the source position of the i-th result item: [x, y, z] with [2,
			// 0, 1] becomes [z, x, y]. Indices may repeat.
			list.add(newList.get(indices.get(i)));
		}
		return list;
	}

	public static <T> void swap(List<T> list, int index1, int index2) {
		T temp = list.get(index1);
		list.set(index1, list.get(index2));
		list.set(index2, temp);
	}

	public static boolean[] toBooleanArray(List<Boolean> list) {
		boolean[] results = new boolean[list.size()];
		for (int i = 0; i < results.length; i++) {
			results[i] = list.get(i);
		}
		return results;
	}

	public static byte[] toByteArray(List<Byte> list) {
		byte[] results = new byte[list.size()];
		for (int i = 0; i < results.length; i++) {
			results[i] = list.get(i);
		}
		return results;
	}

	public static float[] toFloatArray(List<Float> list) {
		float[] results = new float[list.size()];
		for (int i = 0; i < results.length; i++) {
			results[i] = list.get(i);
		}
		return results;
	}

	public static int[] toIntArray(List<Integer> list) {
		int[] results = new int[list.size()];
		for (int i = 0; i < results.length; i++) {
			results[i] = list.get(i);
		}
		return results;
	}

	public static <T> List<T> distinct(List<T> list) {
		List<T> results = new ArrayList<T>();
		for (T item : list) {
			if (!results.contains(item)) {
				results.add(item);
			}
		}
		return results;
	}

	public static <T> void keepIndices(List<T> list, List<Integer> indices) {
		List<T> newList = new ArrayList<T>();
		for (Integer idx : indices) {
			// Unlike reorder, this takes any number of indices, and the list ends up holding only
			// the picked items.
			newList.add(list.get(idx));
		}
		list.clear();
		list.addAll(newList);
	}

	public static List<Byte> boxBytes(byte[] values) {
		List<Byte> results = new ArrayList<Byte>(values.length);
		for (byte v : values) {
			results.add(v);
		}
		return results;
	}

	public static List<Float> boxFloats(float[] values) {
		List<Float> results = new ArrayList<Float>(values.length);
		for (float v : values) {
			results.add(v);
		}
		return results;
	}

	public static List<Integer> boxInts(int[] values) {
		List<Integer> results = new ArrayList<Integer>(values.length);
		for (int v : values) {
			results.add(v);
		}
		return results;
	}

	public static List<Boolean> boxBooleans(boolean[] values) {
		List<Boolean> results = new ArrayList<Boolean>(values.length);
		for (boolean v : values) {
			results.add(v);
		}
		return results;
	}

	public static List<Integer> range(Integer start, Integer stop) {
		List<Integer> results = new ArrayList<Integer>();
		// The range is half-open: range(2, 5) gives [2, 3, 4], and a stop at or below start gives
		// an empty list.
		for (int i = 0; i < stop - start; i++) {
			results.add(start + i);
		}
		return results;
	}

	public static List<Integer> rangeInclusive(Integer start, Integer stop, boolean inclusive) {
		return range(start, inclusive ? stop + 1 : stop);
	}

	public static boolean sameElements(List<?> a, List<?> b) {
		if (a == b)
			return true;
		if (a == null || b == null)
			return false;
		if (a.size() != b.size())
			return false;
		for (int i = 0; i < a.size(); i++) {
			// Compares by reference, so equal but distinct objects count as different.
			if (a.get(i) != b.get(i)) {
				return false;
			}
		}
		return true;
	}

	public static <T> List<T> without(List<T> list, T item) {
		List<T> newColl = new ArrayList<T>(list);
		// remove(Object) drops only the first equal occurrence, while the removeAll in withoutAll
		// drops every one.
		newColl.remove(item);
		return newColl;
	}

	public static <T> List<T> withoutAll(List<T> list, List<T> items) {
		List<T> newColl = new ArrayList<T>(list);
		newColl.removeAll(items);
		return newColl;
	}

	public static <T> List<T> filter(List<T> list, PredicateChain<? super T> pred) {
		List<T> newColl = new ArrayList<T>();
		for (T item : list) {
			if (pred.test(item)) {
				newColl.add(item);
			}
		}
		return newColl;
	}

	public static <T> List<T> selectIndices(List<T> list, List<Integer> indices) {
		// When indices select every element in its original order, the input list itself comes
		// back, with no selection done.
		if (indices.equals(range(0, list.size()))) { return list; }
		List<T> results = new ArrayList<T>();
		// Any other index list builds a new list. Indices may repeat or come in any order, and
		// out-of-range ones throw.
		for (Integer i : indices) {
			results.add(list.get(i));
		}
		return results;
	}

	public static <T> List<T> selectIndexArray(List<T> arr, int... indices) {
		return selectIndices(arr, boxInts(indices));
	}

	public static <T> List<T> plusItem(List<T> list, T item) {
		List<T> newColl = new ArrayList<T>(list);
		newColl.add(item);
		return newColl;
	}

	public static <T> List<T> plusAll(List<T> list, List<T> list2) {
		List<T> newColl = new ArrayList<T>(list);
		newColl.addAll(list2);
		return newColl;
	}

	public static <T> List<T> intersect(List<T> a1, List<T> a2) {
		List<T> results = new ArrayList<T>(a1);
		// Keeps the order and duplicates of a1, dropping items that have no equal in a2.
		results.retainAll(a2);
		return results;
	}

	public static <T extends Comparable<T>> T max(List<T> a) {
		if (a.size() == 0) { return null; }
		if (a.size() == 1) { return a.get(0); }
		T max = a.get(0);
		for (int i = 1; i < a.size(); i++) {
			T b = a.get(i);
			// Only a strictly greater item replaces the current one, so among ties the earliest is
			// kept; min below does the same with strictly less.
			if (b.compareTo(max) > 0) {
				max = b;
			}
		}
		return max;
	}

	public static <T> List<T> flatten(List<List<T>> arrays) {
		List<T> results = new ArrayList<T>();
		for (List<T> arr : arrays) {
			if (arr != null) {
				results.addAll(arr);
			}
		}
		return results;
	}

	@SafeVarargs
	public static <T> List<T> concatAll(List<T>... arrays) {
		List<T> results = new ArrayList<T>();
		for (List<T> arr : arrays) {
			if (arr != null) {
				results.addAll(arr);
			}
		}
		return results;
	}

	public static <T extends Comparable<T>> T min(List<T> a) {
		if (a.size() == 0) { return null; }
		if (a.size() == 1) { return a.get(0); }
		T min = a.get(0);
		for (int i = 1; i < a.size(); i++) {
			T b = a.get(i);
			if (b.compareTo(min) < 0) {
				min = b;
			}
		}
		return min;
	}

	public static <T> List<T> reverse(List<T> a) {
		Collections.reverse(a);
		return a;
	}

	public static <T> List<T> sample(List<T> list, int indiceCount) {
		// When the list has no more items than requested, the list itself is returned.
		if (list.size() <= indiceCount) {
			return list;
		}
		List<T> results = new ArrayList<T>();
		while (results.size() < indiceCount) {
			T item = list.get(RandomUtil.nextInt(list.size()));
			// Items are drawn at random with replacement and skipped when an equal one was already
			// taken, so the results are distinct by equals.
			if (!results.contains(item)) {
				results.add(item);
			}
		}
		return results;
	}

	public static <T> List<T> sampleExcluding(List<T> list, int indiceCount, List<T> exclude) {
		List<T> tempList = new ArrayList<T>();
		tempList.addAll(list);
		// Exclusion goes by equals and happens before the size check, so a short remainder is
		// returned as this new copy.
		tempList.removeAll(exclude);
		if (tempList.size() <= indiceCount) { return tempList; }
		List<T> results = new ArrayList<T>();
		while (results.size() < indiceCount) {
			T item = tempList.get(RandomUtil.nextInt(tempList.size()));
			if (!results.contains(item)) {
				results.add(item);
			}
		}
		return results;
	}

	public static <T> List<T> sampleExcludingArray(List<T> list, int indiceCount, T... items) {
		return sampleExcluding(list, indiceCount, Arrays.asList(items));
	}

	public static <T> List<T> sampleInto(List<T> list, int indiceCount, List<T> fixedItems) {
		if (list.size() <= indiceCount) {
			// This early return hands back the list without the fixed items.
			return list;
		}
		List<T> results = new ArrayList<T>();
		// Fixed items come first and count toward indiceCount, and they need not be in list.
		results.addAll(fixedItems);
		while (results.size() < indiceCount) {
			T item = list.get(RandomUtil.nextInt(list.size()));
			if (!results.contains(item)) {
				results.add(item);
			}
		}
		return results;
	}

	public static <T> List<T> sampleIntoArray(List<T> list, int indiceCount, T... fixedItems) {
		return ListUtils.sampleInto(list, indiceCount, Arrays.asList(fixedItems));
	}

}
