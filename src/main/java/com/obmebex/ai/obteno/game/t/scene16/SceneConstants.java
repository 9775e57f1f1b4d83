/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.t.scene16;

public final class SceneConstants {}
