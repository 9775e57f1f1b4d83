/*
 * Declares no members, and none of the classes here refer to it.
 */
package com.obmebex.ai.obteno.game.n.scene37;

public final class Scene37Marker {
}
