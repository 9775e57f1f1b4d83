/*
 * Declares an empty final class; only its implicit public no-argument constructor exists.
 */
package com.obmebex.ai.obteno.game.b.scene11;

public final class Scene11Marker3 {}
