/*
 * Declares another empty final class with no members at all.
 */
package com.obmebex.ai.obteno.game.n.scene31;

public final class Scene31Tags {

}
