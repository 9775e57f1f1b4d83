/*
 * Declares an empty final class with no fields, constants or methods.
 */
package com.obmebex.ai.obteno.game.review.game362;

public final class Game362Constants {
}
