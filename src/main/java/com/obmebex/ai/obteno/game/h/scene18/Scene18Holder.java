/*
 * An empty final class with no fields or methods, closed to subclassing.
 */
package com.obmebex.ai.obteno.game.h.scene18;

public final class Scene18Holder {
}
