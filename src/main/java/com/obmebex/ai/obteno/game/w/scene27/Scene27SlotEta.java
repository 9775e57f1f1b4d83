/*
 * An empty final class with no fields or methods, only its default constructor.
 */
package com.obmebex.ai.obteno.game.w.scene27;

public final class Scene27SlotEta {
}
