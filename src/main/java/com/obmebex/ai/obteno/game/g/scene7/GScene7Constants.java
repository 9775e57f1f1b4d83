/*
 * A final class that declares no members.
 */
package com.obmebex.ai.obteno.game.g.scene7;

public final class GScene7Constants {

}
