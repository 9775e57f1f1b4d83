/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.a.scene12a;

public final class Scene12aStubB {}
