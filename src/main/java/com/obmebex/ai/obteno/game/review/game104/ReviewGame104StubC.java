/*
 * Empty final class with no members that cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.review.game104;

final public class ReviewGame104StubC {
}
