/*
 * A final class in this package that declares no members.
 */
package com.obmebex.ai.obteno.game.z.scene29;

public final class ZScene29Constants {

}
