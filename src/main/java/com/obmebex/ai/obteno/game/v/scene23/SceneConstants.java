/*
 * Declares an empty final class with no fields or methods in this scene package.
 */
package com.obmebex.ai.obteno.game.v.scene23;

public final class SceneConstants {}
