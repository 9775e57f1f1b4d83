/*
 * Declares an empty final class carrying no members or logic.
 */
package com.obmebex.ai.obteno.game.intro.profile;

public final class ProfileTagThree {

}
