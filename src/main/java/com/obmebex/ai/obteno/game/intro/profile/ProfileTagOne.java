/*
 * Declares an empty final class with no members of any kind.
 */
package com.obmebex.ai.obteno.game.intro.profile;

public final class ProfileTagOne {

}
