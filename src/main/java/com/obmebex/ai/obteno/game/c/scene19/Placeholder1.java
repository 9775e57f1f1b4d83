/*
 * An empty final class that declares no fields and no methods.
 */
package com.obmebex.ai.obteno.game.c.scene19;

public final class Placeholder1 {
}
