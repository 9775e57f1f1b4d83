/*
 * A final class in the scene six package that declares no members.
 */
package com.obmebex.ai.obteno.game.u.scene6;

public final class Scene6Flags {
}
