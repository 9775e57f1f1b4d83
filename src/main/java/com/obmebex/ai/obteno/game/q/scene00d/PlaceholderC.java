/*
 * Declares PlaceholderC, an empty final class with no members or behaviour.
 */
package com.obmebex.ai.obteno.game.q.scene00d;

public final class PlaceholderC {
}
