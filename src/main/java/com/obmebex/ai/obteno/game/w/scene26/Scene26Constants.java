/*
 * Empty final class in the scene 26 package that declares no members.
 */
package com.obmebex.ai.obteno.game.w.scene26;

public final class Scene26Constants {

}
