/*
 * A final class with no members, so it holds no state and has no behaviour.
 */
package com.obmebex.ai.obteno.game.review.game259;

public final class EmptyStubOne {}
