/*
 * Declares an empty final class that has no members and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.review.game335;

public final class Game335Reserved1 {
}
