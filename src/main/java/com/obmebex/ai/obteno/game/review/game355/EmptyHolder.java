/*
 * Declares an empty final class with no members of its own.
 */
package com.obmebex.ai.obteno.game.review.game355;

public final class EmptyHolder {
}
