/*
 * Declares an empty final class in the scene6 package, with no members.
 */
package com.obmebex.ai.obteno.game.m.scene6;

public final class Scene6Constants {
}
