/*
 * Declares an empty final class with no members or behaviour.
 */
package com.obmebex.ai.obteno.game.w.scene20;

public final class Placeholder {
}
