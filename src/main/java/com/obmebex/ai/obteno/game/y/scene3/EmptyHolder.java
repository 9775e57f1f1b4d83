/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.y.scene3;

public final class EmptyHolder {}
