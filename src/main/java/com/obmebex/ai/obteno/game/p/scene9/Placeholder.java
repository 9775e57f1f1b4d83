/*
 * Empty final class that declares no members.
 */
package com.obmebex.ai.obteno.game.p.scene9;

public final class Placeholder {
}
