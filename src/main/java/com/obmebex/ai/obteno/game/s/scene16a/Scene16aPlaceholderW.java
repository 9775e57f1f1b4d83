/*
 * Empty final class with no fields or methods; it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.s.scene16a;

public final class Scene16aPlaceholderW {
}
