/*
 * Declares an empty final class that has no fields or methods.
 */
package com.obmebex.ai.obteno.game.x.scene26;

public final class Scene26Reserved1 {

}
