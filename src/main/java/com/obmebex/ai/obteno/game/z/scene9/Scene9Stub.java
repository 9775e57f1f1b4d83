/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.obmebex.ai.obteno.game.z.scene9;

public final class Scene9Stub {}
