package com.obmebex.gdx.tween;

/**
 * Implemented by a tween accessor whose tween types overlap (a combined type also writes the
 * values of single types): containsTarget(target, type) then matches the overlapping types too.
 */
public interface TypeMatcher {

    boolean matchesType(int type1, int type2);
}
