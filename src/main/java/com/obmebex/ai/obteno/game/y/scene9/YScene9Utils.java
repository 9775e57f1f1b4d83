/*
 * An empty final class with no members.
 */
package com.obmebex.ai.obteno.game.y.scene9;

public final class YScene9Utils {

}
