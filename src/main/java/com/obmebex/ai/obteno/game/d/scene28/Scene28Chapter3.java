/*
 * Empty final class in the scene28 package with no fields or methods.
 */
package com.obmebex.ai.obteno.game.d.scene28;

public final class Scene28Chapter3 {
}
