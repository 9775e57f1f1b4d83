/*
 * A final class that declares no members, so it carries only its type.
 */
package com.obmebex.ai.obteno.game.a.scene26a;

public final class SceneMarker26a {
}
