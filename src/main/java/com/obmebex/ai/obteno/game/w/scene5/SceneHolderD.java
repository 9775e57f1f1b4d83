/*
 * Declares an empty final class with no members of its own.
 */
package com.obmebex.ai.obteno.game.w.scene5;

public final class SceneHolderD {}
