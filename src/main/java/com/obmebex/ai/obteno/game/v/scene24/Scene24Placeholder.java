/*
 * Holds an empty final class; the compiler-supplied public constructor is its only member.
 */
package com.obmebex.ai.obteno.game.v.scene24;

public final class Scene24Placeholder {
}
