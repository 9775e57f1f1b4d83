/*
 * Final class with no members: it holds no state and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.e.scene17a;

public final class Scene17aSpareT2 {
}
