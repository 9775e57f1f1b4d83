/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.n.scene3;

public final class NScene3Utils {
}
