/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.z.scene33;

public final class ReservedHolderX {
}
