/*
 * Empty final class with no state or behavior; it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.k.scene16;

public final class Scene16Reserved1 {
}
