/*
 * Declares an empty final class that has no fields or methods.
 */
package com.obmebex.ai.obteno.game.intro.profile;

public final class ProfileTagFive {

}
