/*
 * An empty final class with no fields, methods or explicit constructor.
 */
package com.obmebex.ai.obteno.game.c.scene3;

public final class Marker {}
