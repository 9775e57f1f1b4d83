/*
 * Empty final class with no members, marking the scene13b package.
 */
package com.obmebex.ai.obteno.game.d.scene13b;

public final class Scene13bMarker {

}
