/*
 * Empty final class in the scene1 package, declaring no members.
 */
package com.obmebex.ai.obteno.game.r.scene1;

public final class EmptySceneMarkerF {
}
