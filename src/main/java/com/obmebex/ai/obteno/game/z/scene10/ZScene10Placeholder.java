/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.z.scene10;

public final class ZScene10Placeholder {
}
