/*
 * A final class that declares no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.t.scene9;

public final class EmptyHolderB {
}
