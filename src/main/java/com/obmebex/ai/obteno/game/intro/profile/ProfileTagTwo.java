/*
 * Declares an empty final class; nothing inside it is defined.
 */
package com.obmebex.ai.obteno.game.intro.profile;

public final class ProfileTagTwo {

}
