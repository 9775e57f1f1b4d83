/*
 * Declares an empty final class with no declared members.
 */
package com.obmebex.ai.obteno.game.x.scene29;

public final class Scene29Util {}
