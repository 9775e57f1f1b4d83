/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.c.scene1;

public final class SceneConstants {

}
