/*
 * Empty final class with no members, fields or behaviour.
 */
package com.obmebex.ai.obteno.game.h.scene16b;

public final class Scene16bSpareTwo {
}
