/*
 * Holds an empty final class: no fields, methods or declared constructors.
 */
package com.obmebex.ai.obteno.game.j.scene2;

public final class ConnectionState {
}
