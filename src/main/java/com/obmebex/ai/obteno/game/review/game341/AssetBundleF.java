/*
 * Empty final class that declares nothing and holds no state.
 */
package com.obmebex.ai.obteno.game.review.game341;

public final class AssetBundleF {
}
