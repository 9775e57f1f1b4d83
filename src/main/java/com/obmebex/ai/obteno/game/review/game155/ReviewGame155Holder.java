/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.review.game155;

public final class ReviewGame155Holder {
}
