/*
 * Empty final class with no fields, methods or other members.
 */
package com.obmebex.ai.obteno.game.d.scene20;

public final class SpareHolder {
}
