/*
 * Empty final class; it declares no constants or other members.
 */
package com.obmebex.ai.obteno.game.g.family2;

public final class FamilyConstants {
}
