/*
 * Empty final class in the opening scene package with no fields or methods.
 */
package com.obmebex.ai.obteno.game.intro.opening2;

public final class IntroOpening2Utils {
}
