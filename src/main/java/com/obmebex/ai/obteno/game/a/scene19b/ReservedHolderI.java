/*
 * Empty final class; it declares no members beyond its name.
 */
package com.obmebex.ai.obteno.game.a.scene19b;

public final class ReservedHolderI {
}
