/*
 * Empty final class with no members.
 */
package com.obmebex.ai.obteno.game.l.scene9;

public final class LScene9Placeholder1 {
}
