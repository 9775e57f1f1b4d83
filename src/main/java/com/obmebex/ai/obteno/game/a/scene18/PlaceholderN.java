package com.obmebex.ai.obteno.game.a.scene18;

/**
 * Empty final class that declares no fields, constructors or methods.
 */
public final class PlaceholderN {

}
