/*
 * An empty final class: it declares no constants or other members.
 */
package com.obmebex.ai.obteno.game.h.family;

public final class HFamilyConstants {
}
