/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.d.scene13d;

public final class UnusedStubOne {}
