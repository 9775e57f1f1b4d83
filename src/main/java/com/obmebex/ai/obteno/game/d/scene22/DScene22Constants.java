/*
 * Declares an empty final class with no fields, constants or methods.
 */
package com.obmebex.ai.obteno.game.d.scene22;

public final class DScene22Constants {
}
