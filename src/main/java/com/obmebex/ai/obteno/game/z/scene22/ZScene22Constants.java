/*
 * Constants holder for this scene; it declares no members.
 */
package com.obmebex.ai.obteno.game.z.scene22;

public final class ZScene22Constants {
}
