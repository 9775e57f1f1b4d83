/*
 * Constants holder for this scene; it declares no members.
 */
package com.obmebex.ai.obteno.game.z.scene23;

public final class ZScene23Constants {
}
