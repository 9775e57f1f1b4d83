package com.obmebex.gdx.tween;

/**
 * A tween target that stands for another object (its owner), so the tweens of the owner can be
 * found and stopped through it (BaseTween.containsTarget, ActionManager.stopTweensOfTarget).
 */
public interface OwnedTarget {

    boolean isOwnedBy(Object owner);
}
