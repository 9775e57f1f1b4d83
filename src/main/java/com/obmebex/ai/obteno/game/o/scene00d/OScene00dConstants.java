/*
 * Empty holder for scene constants; it declares no members.
 */
package com.obmebex.ai.obteno.game.o.scene00d;

public final class OScene00dConstants {
}
