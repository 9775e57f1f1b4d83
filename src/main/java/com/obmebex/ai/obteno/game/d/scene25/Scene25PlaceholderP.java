/*
 * Defines a memberless final class whose instances carry no state or behaviour.
 */
package com.obmebex.ai.obteno.game.d.scene25;

public final class Scene25PlaceholderP {
}
