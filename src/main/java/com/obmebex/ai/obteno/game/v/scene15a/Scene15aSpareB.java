/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.v.scene15a;

public final class Scene15aSpareB {
}
