/*
 * Empty final class that declares no members and no constructor.
 */
package com.obmebex.ai.obteno.game.i.scene30;

public final class Scene30Constants {}
