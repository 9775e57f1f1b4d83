/*
 * Final class with no fields or methods, so it carries no behavior.
 */
package com.obmebex.ai.obteno.game.q.scene1;

public final class ReservedGamma {
}
