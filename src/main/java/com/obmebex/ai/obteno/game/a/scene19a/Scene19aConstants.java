/*
 * Final, empty class; it holds no constants for this scene.
 */
package com.obmebex.ai.obteno.game.a.scene19a;

public final class Scene19aConstants {
}
