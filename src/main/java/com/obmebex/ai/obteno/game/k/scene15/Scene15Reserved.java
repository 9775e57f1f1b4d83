/*
 * Declares an empty final class; no fields, methods or constructors are declared.
 */
package com.obmebex.ai.obteno.game.k.scene15;

public final class Scene15Reserved {}
