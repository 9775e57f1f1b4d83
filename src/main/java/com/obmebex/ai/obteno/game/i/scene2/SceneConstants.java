/*
 * Empty final holder class that declares no members.
 */
package com.obmebex.ai.obteno.game.i.scene2;

public final class SceneConstants {

}
