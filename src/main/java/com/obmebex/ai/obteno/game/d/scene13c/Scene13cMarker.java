/*
 * Empty final class with no members, marking the scene13c package.
 */
package com.obmebex.ai.obteno.game.d.scene13c;

public final class Scene13cMarker {

}
