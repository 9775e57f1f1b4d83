/*
 * Empty final class with only the implicit default constructor and no members.
 */
package com.obmebex.ai.obteno.game.d.scene16;

public final class ScenePlaceholderL0 {
}
