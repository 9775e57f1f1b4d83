/*
 * ArrayList subclass whose chainable operations are typed to C, the concrete subclass; that
 * subclass's newEmpty and newFrom supply new instances. The append methods, sortWith, sortBy and
 * reverse change this list and return it cast to C. slice, filter and the remove and without
 * methods build a new list and leave this one unchanged. sample returns this list itself when the
 * count reaches its size.
 */
package com.obmebex.gdx.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import functional.BiPredicateChain;
import functional.ChainableList;
import functional.FunctionEx;
import functional.PredicateChain;

abstract public class StreamList<C extends StreamList<C, T>, T> extends ArrayList<T> implements ChainableList<C, T> {

	abstract public C newEmpty();

	abstract public C newFrom(Collection<T> src);

	public StreamList() {
	}

	@SafeVarargs
	public StreamList(T... elements) {
		super(Arrays.asList(elements));
	}

	public StreamList(Collection<? extends T> coll) {
		super(coll);
	}

	//
	// CRUD 操作
	//
	public final C append(T newItem) {
		super.add(newItem);
		return (C) this;
	}

	public final C appendAll(List<T> moreItems) {
		super.addAll(moreItems);
		return (C) this;
	}

	public final C appendArray(T[] moreItems) {
		super.addAll(Arrays.asList(moreItems));
		return (C) this;
	}

	public C slice(int start, int stop) {
		C newList = newEmpty();
		// The range is half-open: slice(1, 3) copies items 1 and 2, and indices outside the list
		// throw.
		for (int i = start; i < stop; i++) {
			newList.add(this.get(i));
		}
		return newList;
	}

	public C filter(PredicateChain<? super T> pred) {
		C newColl = newEmpty();
		for (T item : this) {
			if (pred.test(item)) {
				newColl.add(item);
			}
		}
		return newColl;
	}

	public <U> C filterWith(BiPredicateChain<? super T, U> pred, U u) {
		C newColl = newEmpty();
		for (T item : this) {
			if (pred.test(item, u)) {
				newColl.add(item);
			}
		}
		return newColl;
	}

	@SafeVarargs
	public final C removeItems(T... items) {
		return withoutAll(Arrays.asList(items));
	}

	public C removeMatching(PredicateChain<? super T> pred) {
		// Collects the matching items first, then removes every equal occurrence of them from a
		// copy.
		return withoutAll(filter(pred));
	}

	public <U> C removeWith(BiPredicateChain<? super T, U> pred, U u) {
		return withoutAll(filterWith(pred, u));
	}

	public C withoutAll(List<? extends T> items) {
		C newList = newFrom(this);
		// removeAll drops every occurrence equal to any given item, while without below drops only
		// the first.
		newList.removeAll(items);
		return newList;
	}

	public final C without(T item) {
		C newList = newFrom(this);
		newList.remove(item);
		return newList;
	}

	public <R extends Comparable<? super R>> C sortBy(FunctionEx<? super T, ? extends R> keyExtractor) {
		// Sorts this list in place by the extracted key, using the stream library's comparator.
		return sortWith(com.annimon.stream.ComparatorCompat.comparing(keyExtractor));
	}

	public C sortWith(Comparator<? super T> comparator) {
		Collections.sort(this, comparator);
		return (C) this;
	}

	public C sample(int indiceCount) {
		return (indiceCount >= this.size()) ? (C) this : newFrom(ListUtils.sample(this, indiceCount));
	}

	public C reverse() {
		Collections.reverse(this);
		return (C) this;
	}

}
