/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.s.scene20a;

public final class Scene20aHolder {}
