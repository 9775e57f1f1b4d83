/*
 * Declares a final, memberless class; instances carry no state and it can't be subclassed.
 */
package com.obmebex.ai.obteno.game.b.scene11;

public final class Scene11Marker1 {}
