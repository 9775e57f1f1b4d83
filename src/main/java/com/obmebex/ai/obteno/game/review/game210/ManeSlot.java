/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.review.game210;

public final class ManeSlot {
}
