/*
 * Empty final class in the scene 6 package; it declares no members.
 */
package com.obmebex.ai.obteno.game.k.scene6;

public final class Scene6Placeholder2 {

}
