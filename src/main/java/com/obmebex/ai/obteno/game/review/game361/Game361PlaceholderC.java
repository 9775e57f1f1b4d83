/*
 * Empty final class with no declared members or behaviour.
 */
package com.obmebex.ai.obteno.game.review.game361;

public final class Game361PlaceholderC {
}
