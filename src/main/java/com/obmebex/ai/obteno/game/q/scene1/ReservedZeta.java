/*
 * Empty final class with no members; subclassing it is not allowed.
 */
package com.obmebex.ai.obteno.game.q.scene1;

public final class ReservedZeta {
}
