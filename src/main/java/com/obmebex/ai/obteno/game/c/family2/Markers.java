/*
 * Empty final class with no members, fields or methods.
 */
package com.obmebex.ai.obteno.game.c.family2;

public final class Markers {
}
