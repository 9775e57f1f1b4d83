/*
 * Declares an empty final class in this package, with no members.
 */
package com.obmebex.ai.obteno.game.ui.support.more;

public final class SupportMoreMarker {

}
