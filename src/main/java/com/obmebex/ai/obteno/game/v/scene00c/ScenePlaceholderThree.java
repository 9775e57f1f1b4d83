/*
 * Declares an empty final class that has no fields or methods.
 */
package com.obmebex.ai.obteno.game.v.scene00c;

public final class ScenePlaceholderThree {
}
