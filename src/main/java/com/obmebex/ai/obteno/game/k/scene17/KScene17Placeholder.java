/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.k.scene17;

public final class KScene17Placeholder {
}
