/*
 * Maps a stage name to the StageAnimation subclass for that theme, building it with the given
 * world; names it does not know yield null.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.animation;

import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;

public class StageAnimationFactory {

	public static StageAnimation createStage(BaseZombieWorld world, String name) {

		// Matching is exact and case-sensitive; "Pool" would not match "pool", and a null name
		// throws NullPointerException on equals.
		if (name.equals("yard")) {
			return new HoleTrapAnimation(world);
		} else if (name.equals("pool")) {
			return new PoolStageAnimation(world);
		} else if (name.equals("desert")) {
			return new FireStageAnimation(world);
		} else if (name.equals("halloween")) {
			return new HalloweenStageAnimation(world);
		} else if (name.equals("forest")) {
			return new ForestStageAnimation(world);
		} else if (name.equals("ice")) {
			return new IceStageAnimation(world);
		} else if (name.equals("volcano")) {
			return new VolcanoStageAnimation(world);
		}

		// Reached for any unmatched name, so callers must handle a null stage.
		return null;
	}

}
