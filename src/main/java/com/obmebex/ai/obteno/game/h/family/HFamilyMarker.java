/*
 * An empty final class; it declares nothing beyond its name.
 */
package com.obmebex.ai.obteno.game.h.family;

public final class HFamilyMarker {
	
}
