/*
 * Empty final class in the scene 7 package; it declares no members.
 */
package com.obmebex.ai.obteno.game.k.scene7;

public final class Scene7Placeholder {
}
