/*
 * An empty final class; it declares no constants or other members.
 */
package com.obmebex.ai.obteno.game.r.scene7;

public final class SceneConstants {
}
