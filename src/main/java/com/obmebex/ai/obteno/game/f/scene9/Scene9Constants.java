/*
 * Declares an empty final class that has no members.
 */
package com.obmebex.ai.obteno.game.f.scene9;

public final class Scene9Constants {}
