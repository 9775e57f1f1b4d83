/*
 * Declares an empty final class; it holds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.intro.profile;

public final class ProfileTagSeven {

}
