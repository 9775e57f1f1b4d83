/*
 * Declares a final, empty class: no fields, constructors or methods are given.
 */
package com.obmebex.ai.obteno.game.r.scene16b;

public final class Scene16bPlaceholderL {
}
