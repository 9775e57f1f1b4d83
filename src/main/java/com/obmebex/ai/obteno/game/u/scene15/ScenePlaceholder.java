/*
 * Declares an empty final class whose only member is Java's implicit public no-argument
 * constructor.
 */
package com.obmebex.ai.obteno.game.u.scene15;

public final class ScenePlaceholder {
}
