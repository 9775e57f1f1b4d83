/*
 * Empty final class that declares no members.
 */
package com.obmebex.ai.obteno.game.j.scene7;

public final class Scene7Marker {

}
