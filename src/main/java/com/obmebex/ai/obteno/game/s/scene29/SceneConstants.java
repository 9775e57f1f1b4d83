/*
 * An empty final class that declares no constants or other members.
 */
package com.obmebex.ai.obteno.game.s.scene29;

public final class SceneConstants {
}
