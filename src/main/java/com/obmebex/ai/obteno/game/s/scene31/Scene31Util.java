/*
 * Declares an empty final class, with no fields or methods.
 */
package com.obmebex.ai.obteno.game.s.scene31;

public final class Scene31Util {
}
