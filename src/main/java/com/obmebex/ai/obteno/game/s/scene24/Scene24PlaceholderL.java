/*
 * Declares an empty final class whose only constructor is the implicit default one.
 */
package com.obmebex.ai.obteno.game.s.scene24;

public final class Scene24PlaceholderL {

}
