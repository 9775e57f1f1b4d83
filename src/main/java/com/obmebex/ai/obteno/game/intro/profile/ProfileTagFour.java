/*
 * Declares an empty final class that cannot be subclassed or extended.
 */
package com.obmebex.ai.obteno.game.intro.profile;

public final class ProfileTagFour {

}
