/*
 * Final class that declares no members.
 */
package com.obmebex.ai.obteno.game.p.scene4c;

public final class Scene4cConstants {
}
