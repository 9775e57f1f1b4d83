/*
 * Declares an empty final class with no members or behavior.
 */
package com.obmebex.ai.obteno.game.r.island;

public final class RIslandHolder {}
