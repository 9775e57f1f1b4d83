/*
 * An empty final class with no constants declared.
 */
package com.obmebex.ai.obteno.game.a.scene27g;

public final class Scene27gConstants {
}
