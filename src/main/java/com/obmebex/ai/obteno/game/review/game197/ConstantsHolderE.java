/*
 * Empty final class; it declares no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.review.game197;

public final class ConstantsHolderE {
}
