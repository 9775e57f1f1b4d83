/*
 * Holds the animation and slot keyword names that TScene23World passes to its Spine entities.
 */
package com.obmebex.ai.obteno.game.t.scene23;

public final class SceneConstants {
	public static final String CUTSCENE_1 = "cutscene_1";
	public static final String CUTSCENE_2 = "cutscene_2";
	public static final String IDLE = "idle";

	public static final String SITE_STAR = "site_star";
}
