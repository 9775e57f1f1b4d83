/*
 * Declares a final class; its body declares no members.
 */
package com.obmebex.ai.obteno.game.review.game219;

public final class EmptyStubThree {
}
