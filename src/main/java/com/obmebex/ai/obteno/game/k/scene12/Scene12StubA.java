/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.k.scene12;

public final class Scene12StubA {
}
