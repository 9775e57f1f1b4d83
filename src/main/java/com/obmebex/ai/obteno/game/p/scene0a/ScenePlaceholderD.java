/*
 * Declares an empty final class with no fields or methods in the scene0a package.
 */
package com.obmebex.ai.obteno.game.p.scene0a;

public final class ScenePlaceholderD {
}
