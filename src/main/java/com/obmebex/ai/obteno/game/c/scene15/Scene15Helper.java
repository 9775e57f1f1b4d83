/*
 * Declares an empty final class with no fields or methods, so nothing here runs.
 */
package com.obmebex.ai.obteno.game.c.scene15;

public final class Scene15Helper {}
