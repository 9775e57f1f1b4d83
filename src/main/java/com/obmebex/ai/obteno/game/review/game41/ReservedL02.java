/*
 * Empty final game41 class; it holds no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.review.game41;

public final class ReservedL02 {
}
