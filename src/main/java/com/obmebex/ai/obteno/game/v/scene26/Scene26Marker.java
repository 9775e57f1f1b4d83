/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.v.scene26;

public final class Scene26Marker {

}
