/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.e.scene31;

public final class NoOp {
}
