/*
 * Empty final class in the family2 package; it declares no members at all.
 */
package com.obmebex.ai.obteno.game.q.family2;

public final class Family2Constants {
}
