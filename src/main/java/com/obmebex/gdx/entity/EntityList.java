/*
 * Typed list of entities with the chaining helpers of StreamList, plus operations that act over
 * time or on layout. scheduleEach spreads a callback over the elements by scheduling each one on
 * its element's world with a growing delay, and runs an immediate indexed loop instead when the
 * interval is not positive. The shuffle and reorder methods change the element order while keeping
 * the occupied screen positions fixed: they save every element's anchor point first and move
 * elements into the saved points afterwards.
 */
package com.obmebex.gdx.entity;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.StreamList;
import functional.BiPredicateChain;
import functional.ChainableList;
import functional.PredicateChain;
import app.layout.Align;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class EntityList<T extends Entity> extends StreamList<EntityList<T>, T> {

    public EntityList() {
    }

    @SafeVarargs
    public EntityList(T... entities) {
        super(Arrays.asList(entities));
    }

    public EntityList(Collection<? extends T> elements) {
        super(elements);
    }

    /**
     * The element is read when the callback runs, so if the list changed after scheduling, the
     * callback gets whatever sits at that index then.
     */
    private void runAt(ChainableList.IndexedConsumer<T> callback, int idx, int size) {
        callback.accept(get(idx), idx, size);
    }

    public void forEachDelayed(ChainableList.ElementConsumer<T> callback, float interval) {
        scheduleEach((element, i, size) -> callback.accept(element), interval);
    }

    public void forEachIndexedDelayed(ChainableList.PositionConsumer<T> callback, float interval) {
        scheduleEach((element, i, size) -> callback.accept(element, i), interval);
    }

    public void scheduleEach(ChainableList.IndexedConsumer<T> callback, float secondsPerFrame) {
        if (callback == null) {
            return;
        }
        if (secondsPerFrame > 0) {
            final int size = size();
            // Delay grows with the index: with secondsPerFrame 0.1 and three elements, the
            // callbacks run after 0, 0.1 and 0.2 seconds. Size is fixed at scheduling time and
            // passed to every callback, and each element must have a world, since the delay is
            // scheduled through it.
            for (int i = 0; i < size; i++) {
                EntityList<T> that = this;
                int idx = i;
                get(idx).getWorld().delayRun(() -> {
                    that.runAt(callback, idx, size);
                }, i * secondsPerFrame);
            }
        } else {
            forEachIndexed(callback);
        }
    }

    @Override
    public EntityList<T> newEmpty() {
        return new EntityList<>();
    }

    @Override
    public EntityList<T> newFrom(Collection<T> collection) {
        return new EntityList<>(collection);
    }

    public static <T extends Entity> EntityList<T> of(Collection<T> elements) {
        return new EntityList<>(elements);
    }

    /**
     * Builds a new list of the elements for which the predicate accepts the pair (element, right);
     * this list is left unchanged.
     */
    public <U> EntityList<T> filterWith(BiPredicateChain<? super T, U> predicate, U right) {
        EntityList<T> result = newEmpty();
        int size = size();
        for (int i = 0; i < size; i++) {
            T element = get(i);
            if (predicate.test(element, right)) {
                result.add(element);
            }
        }
        return result;
    }

    public EntityList<T> filter(PredicateChain<? super T> predicate) {
        EntityList<T> result = newEmpty();
        int size = size();
        for (int i = 0; i < size; i++) {
            T element = get(i);
            if (predicate.test(element)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * @see #shuffledOrderFor(int)
     */
    public List<Integer> shuffledOrder() {
        return shuffledOrderFor(119);
    }

    /**
     * @see #shuffledOrderAt(int, int)
     */
    public List<Integer> shuffledOrderFor(int align) {
        return shuffledOrderAt(Align.getHorizontal(align), Align.getVertical(align));
    }

    /**
     * Shuffle the order of current items and preserve the position of each item. The new order information
     * is return as an index list.
     *
     * @param hAlign horizontal alignment of the anchor point.
     * @param vAlign vertical alignment of the anchor point.
     */
    public List<Integer> shuffledOrderAt(int hAlign, int vAlign) {
        // The returned list maps each new slot to an old index, e.g. [2, 0, 1] means slot 0 now
        // holds the former third element.
        List<Integer> order = ListUtils.range(0, size());
        Collections.shuffle(order);
        applyOrder(order, hAlign, vAlign);
        return order;
    }

    /**
     * Applies {@link #applyOrder(List, int, int)} with the default alignment.
     */
    public void reorderByIndices(List<Integer> order) {
        applyOrder(order, 119, 119);
    }

    /**
     * Each entry of order is an index into the list as it was before the call. The list ends up
     * with order.size() elements, and an order longer than the list throws
     * IndexOutOfBoundsException when a saved position is read.
     */
    public void applyOrder(List<Integer> order, int hAlign, int vAlign) {
        // Anchor points are saved before the list is rebuilt, because after reordering get(i)
        // returns a different element.
        List<Vector2> positions = new ArrayList<>();
        for (T e : this) {
            positions.add(e.getAlignedPoint(hAlign, vAlign));
        }

        List<T> sortedItems = new ArrayList<>();
        for (Integer index : order) {
            sortedItems.add(get(index));
        }

        // clear followed by addAll replaces the contents in place, so holders of this list see the
        // new order.
        clear();
        addAll(sortedItems);

        // move each item to the saved position of its new slot
        for (int i = 0; i < size(); i++) {
            get(i).setAlignedVectorXY(positions.get(i), hAlign, vAlign);
        }
    }
}
