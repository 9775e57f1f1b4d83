/*
 * Final class with no fields, methods or constructors declared.
 */
package com.obmebex.ai.obteno.game.r.scene15b;

public final class Scene15bHolderE {

}
