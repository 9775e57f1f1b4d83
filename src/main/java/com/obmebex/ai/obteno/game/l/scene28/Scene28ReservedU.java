package com.obmebex.ai.obteno.game.l.scene28;

/**
 * A final class with no fields, constructors or methods declared.
 */
public final class Scene28ReservedU {
}
