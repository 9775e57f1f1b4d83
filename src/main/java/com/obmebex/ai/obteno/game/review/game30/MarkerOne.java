/*
 * An empty final class: no fields, no methods, no explicit constructor.
 */
package com.obmebex.ai.obteno.game.review.game30;

public final class MarkerOne {}
