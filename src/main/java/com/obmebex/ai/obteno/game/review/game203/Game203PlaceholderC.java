/*
 * Empty final class with no fields or methods; nothing uses it here.
 */
package com.obmebex.ai.obteno.game.review.game203;

final public class Game203PlaceholderC {
}
