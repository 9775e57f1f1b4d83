/*
 * Declares SceneStrings as a final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.b.scene24;

public final class SceneStrings {}
