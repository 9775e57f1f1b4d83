/*
 * Declares an empty final class whose only member is Java's implicit public no-argument
 * constructor.
 */
package com.obmebex.ai.obteno.game.p.scene26;

public final class Scene26AnagramTest {
}
