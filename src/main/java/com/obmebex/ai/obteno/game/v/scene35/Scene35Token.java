/*
 * Declares a final class with no fields, methods or behavior of its own.
 */
package com.obmebex.ai.obteno.game.v.scene35;

public final class Scene35Token {}
