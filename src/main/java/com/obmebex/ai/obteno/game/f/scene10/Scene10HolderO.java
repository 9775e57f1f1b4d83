/*
 * Declares a final class with an empty body and no state of its own.
 */
package com.obmebex.ai.obteno.game.f.scene10;

public final class Scene10HolderO {
}
