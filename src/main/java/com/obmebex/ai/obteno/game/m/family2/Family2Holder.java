/*
 * Declares a final class with no fields, methods or logic.
 */
package com.obmebex.ai.obteno.game.m.family2;

public final class Family2Holder {
}
