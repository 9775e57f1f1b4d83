/*
 * Declares a final class with no members, so it carries no state or behavior.
 */
package com.obmebex.ai.obteno.game.n.family;

public final class EmptyPlaceholder {
}
