/*
 * Declares an empty final class with no members or behaviour.
 */
package com.obmebex.ai.obteno.game.y.scene37;

public final class Placeholder {}
