/*
 * Declares Scene23aMarker, an empty final class with no declared members.
 */
package com.obmebex.ai.obteno.game.g.scene23a;

public final class Scene23aMarker {}
