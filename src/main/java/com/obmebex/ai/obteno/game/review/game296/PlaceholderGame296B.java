/*
 * Empty final class with no members.
 */
package com.obmebex.ai.obteno.game.review.game296;

public final class PlaceholderGame296B {
}
