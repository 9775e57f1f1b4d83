/*
 * An empty final class with no fields or methods, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.x.family;

public final class FamilyMarkerB {}
