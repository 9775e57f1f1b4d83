/*
 * An empty final class that declares no constants and has no members.
 */
package com.obmebex.ai.obteno.game.h.scene16a;

public final class SceneConstants {
}
