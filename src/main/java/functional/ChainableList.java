/*
 * Gives any indexed container that supplies get(i) and size() list-style matching, searching,
 * iteration, mapping and first/last access. C is the implementing type itself, so the forEach
 * variants can return the receiver cast to C and calls can be chained. The iteration helpers all
 * funnel into forEachIndexed, which reads size() once and walks indices from zero. The match and
 * find methods instead loop over get(i) directly and stop at the first element that decides the
 * result.
 */
package functional;

import com.annimon.stream.function.Function;

import java.util.ArrayList;
import java.util.List;

public interface ChainableList<C extends ChainableList<C,T>, T> {

    T get(int i);
    int size();

    //return true if all elements pass the predicate test()
    default boolean allMatch(PredicateChain<T> predicate){

        // An empty container returns true because the loop body never runs; the first failing
        // element ends the scan.
        for(int i = 0 ; i < size(); ++i) {
            T a = get(i);
            if(!predicate.test(a)) {
                return false;
            }
        }
        return true;
    }

    default <U> boolean allMatchWith(BiPredicateChain<? super T,U> predicate, U extra){

        for(int i = 0 ; i < size(); ++i) {
            T a = get(i);
            if(!predicate.test(a, extra)) {
                return false;
            }
        }

        return true;
    }

    //return true if any pass
    default boolean anyMatch(PredicateChain<T> predicate){

        // An empty container returns false; the scan stops at the first element that passes.
        for(int i = 0 ; i < size(); ++i) {
            T a = get(i);
            if(predicate.test(a)) {
                return true;
            }
        }

        return false;
    }

    default <U> boolean anyMatchWith(BiPredicateChain<? super T,U> predicate, U extra){
        for(int i = 0 ; i < size(); ++i) {
            T a = get(i);
            if(predicate.test(a, extra)) {
                return true;
            }
        }

            return false;
        }



    default T findFirst(PredicateChain<? super T> predicate){

        // Returns null when nothing matches, which looks the same as a matching null element; size
        // is read once before the loop.
        for(int i = 0, n = size(); i < n; ++i) {
            T a = get(i);
            if(predicate.test(a)){
               return a;
            };
        }
        return null;
    }

    default <U> T findWith(BiPredicateChain<? super T,U> predicate, U extra){

        for(int i = 0, n = size(); i < n; ++i) {
            T a = get(i);
            if(predicate.test(a, extra)){
               return a;
            };
        }
        return null;
    }

    default C forEach(ConsumerEx<? super T> consumer) {

        // consumer::accept adapts the ConsumerEx to an ElementConsumer, so this call goes through
        // forEachIndexed like the other loops.
        forEachElement(consumer::accept);
        return (C)this;
    }


    default <U> C forEachAccepting(TwoArgConsumer<? super T,U> consumer, U extra){
        // The same extra value goes to every call, e.g. forEachAccepting(c, 5) over [a, b] calls
        // c(a, 5) and then c(b, 5).
        forEachElement((T t) -> consumer.accept(t,extra));

        return (C)this;
    }

    default <U,V> C forEachWith(TriConsumer<? super T,U,V> consumer, U extra1, V extra2){
        forEachElement((T t) -> consumer.accept(t,extra1,extra2));
        return (C)this;
    }

    //consume every element
    default void forEachElement(ElementConsumer<T> consumer){
        forEachIndexed((e, index, count)->consumer.accept(e));
    }

    interface ElementConsumer<T> {

        void accept (T e);
    }

    //consume with index
    default void forEachPosition(PositionConsumer<T> consumer){
        forEachIndexed((e, index, ct)->consumer.accept(e, index));
    }


    interface PositionConsumer<T> {
        void accept(T e,int index);
    }

    //consume with index and size
    default void forEachIndexed(IndexedConsumer<T> consumer){
        // A null consumer makes the call do nothing rather than fail.
        if(consumer == null) {
            return;
        }

        // size is read once, so elements added by the consumer during the loop are not visited.
        int size = size();
        for(int i =0 ; i < size; ++i) {
            T a = get(i);
             consumer.accept(a,i,size);
        }
    }


    interface IndexedConsumer<T> {

        void accept(T e, int index, int size);
    }
        //map every element into a new list
    default <R> List<R> map(Function<? super T,R> mapper){
        // The result is a new ArrayList in index order, so changing it does not change this
        // container; the index from forEachPosition is ignored.
        List<R> list = new ArrayList<>();
        forEachPosition((element,i)->{
            list.add(mapper.apply(element));
        });
        return list;
    }

    default <U,R> List<R> mapWith(TwoArgFunction<? super T,U,R> mapper, U val){
        List<R> list = new ArrayList<>();
        forEachElement((element) ->{
            list.add(mapper.apply(element,val));
        });
        return list;
    }

    default T first(){

        // An empty container gives null, the same as a null element at index zero.
        if( size() > 0) {
            return get(0);
        }
        return null;
    }

    default T last(){
        int size = size();
        // An empty container gives null; otherwise the element at size - 1.
        if(size > 0) {
            return get(size-1);
        }
        return null;
    }
}
