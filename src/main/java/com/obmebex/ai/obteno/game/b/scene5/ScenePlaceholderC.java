/*
 * Declares an empty final class in the scene5 package, with no members.
 */
package com.obmebex.ai.obteno.game.b.scene5;

public final class ScenePlaceholderC {}
