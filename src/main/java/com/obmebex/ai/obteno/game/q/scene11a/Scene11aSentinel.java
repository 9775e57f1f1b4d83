/*
 * Declares an empty final class with no declared members.
 */
package com.obmebex.ai.obteno.game.q.scene11a;

public final class Scene11aSentinel {}
