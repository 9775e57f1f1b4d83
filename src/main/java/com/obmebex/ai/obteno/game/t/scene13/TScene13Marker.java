/*
 * Empty final class in the scene 13 package that declares no members.
 */
package com.obmebex.ai.obteno.game.t.scene13;

public final class TScene13Marker {}
