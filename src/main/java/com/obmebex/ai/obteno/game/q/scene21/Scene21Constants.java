/*
 * Declares a final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.q.scene21;

public final class Scene21Constants
{
}
