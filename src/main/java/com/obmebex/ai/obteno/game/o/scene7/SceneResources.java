/*
 * Empty holder class that declares no members.
 */
package com.obmebex.ai.obteno.game.o.scene7;

public final class SceneResources {
}
