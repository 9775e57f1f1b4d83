/*
 * Final class with an empty body; it declares no constants or other members.
 */
package com.obmebex.ai.obteno.game.e.scene00d;

public final class Scene00dConstants {
}
