/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.l.scene12;

public final class Scene12Marker { }
