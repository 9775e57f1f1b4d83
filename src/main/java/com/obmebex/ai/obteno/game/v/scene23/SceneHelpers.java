/*
 * Declares an empty final class; it has no fields, constructors or methods here.
 */
package com.obmebex.ai.obteno.game.v.scene23;

public final class SceneHelpers {}
