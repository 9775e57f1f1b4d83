/*
 * Declares an empty final class that holds no code at all.
 */
package com.obmebex.ai.obteno.game.d.scene26;

public final class EmptyScene26B {
}
