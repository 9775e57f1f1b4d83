/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.t.scene17;

public final class Placeholder {}
