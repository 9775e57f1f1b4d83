/*
 * Declares an empty final class with no members or behavior.
 */
package com.obmebex.ai.obteno.game.x.scene27;

public final class XScene27Placeholder {
}
