/*
 * Declares an empty final class whose instances carry no fields or behavior.
 */
package com.obmebex.ai.obteno.game.b.scene11;

public final class Scene11Marker5 {}
