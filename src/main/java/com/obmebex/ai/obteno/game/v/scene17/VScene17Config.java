/*
 * Empty final class for this scene; it declares no members.
 */
package com.obmebex.ai.obteno.game.v.scene17;

public final class VScene17Config
{
}
