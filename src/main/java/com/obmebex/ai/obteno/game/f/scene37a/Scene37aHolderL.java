/*
 * Declares an empty final class in the scene37a package, with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.f.scene37a;

public final class Scene37aHolderL {

}
