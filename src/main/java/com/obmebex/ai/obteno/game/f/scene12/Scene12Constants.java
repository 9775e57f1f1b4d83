/*
 * A final class that declares no fields or methods.
 */
package com.obmebex.ai.obteno.game.f.scene12;

public final class Scene12Constants {
}
