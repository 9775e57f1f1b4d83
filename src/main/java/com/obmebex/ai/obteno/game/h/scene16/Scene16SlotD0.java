/*
 * An empty final class; it declares no members and holds no state.
 */
package com.obmebex.ai.obteno.game.h.scene16;

public final class Scene16SlotD0 {}
