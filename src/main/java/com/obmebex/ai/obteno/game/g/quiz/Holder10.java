/*
 * Empty final class: it declares no members and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.g.quiz;

public final class Holder10 {
}
