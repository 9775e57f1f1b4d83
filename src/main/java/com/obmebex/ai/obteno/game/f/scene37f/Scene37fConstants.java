/*
 * Empty holder for the scene's constants; it declares no members.
 */
package com.obmebex.ai.obteno.game.f.scene37f;

public final class Scene37fConstants {
}
