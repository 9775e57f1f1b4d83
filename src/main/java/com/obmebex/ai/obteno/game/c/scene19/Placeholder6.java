/*
 * Declares an empty final class; instances from its default constructor hold no data.
 */
package com.obmebex.ai.obteno.game.c.scene19;

public final class Placeholder6 {
}
