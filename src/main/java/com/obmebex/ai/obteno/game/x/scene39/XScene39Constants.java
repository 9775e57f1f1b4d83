/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.obmebex.ai.obteno.game.x.scene39;

public final class XScene39Constants {
}
