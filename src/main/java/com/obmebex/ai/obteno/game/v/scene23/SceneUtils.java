/*
 * Declares an empty final class with no members, alongside the scene's other classes.
 */
package com.obmebex.ai.obteno.game.v.scene23;

public final class SceneUtils {}
