/*
 * Empty final class declaring no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.review.game28;

public final class UnusedHolderT {
}
