/*
 * Maps each scene name constant to a fixed index and a lane row count through chained equals
 * checks. Any other name yields -1 from either method, and a null name throws because equals is
 * called on it.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie;

import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;

public class SceneIndexes {
	/**
	 * Index order differs from check order, for example yard 0, roof 1, pool 2 and volcano 4.
	 */
	public static int getSceneIndex(String scene) {
		if (scene.equals(BaseZombieWorld.SCENE_POOL))
			return 2;
		else if (scene.equals(BaseZombieWorld.SCENE_YARD))
			return 0;
		else if (scene.equals(BaseZombieWorld.SCENE_ROOF))
			return 1;
		else if (scene.equals(BaseZombieWorld.SCENE_HALLOWEEN))
			return 7;
		else if (scene.equals(BaseZombieWorld.SCENE_DESERT))
			return 5;
		else if (scene.equals(BaseZombieWorld.SCENE_FOREST))
			return 3;
		else if (scene.equals(BaseZombieWorld.SCENE_ICE))
			return 6;
		else if (scene.equals(BaseZombieWorld.SCENE_VOLCANO))
			return 4;
		
		return -1;
	}
	
	/**
	 * Most scenes have 3 rows; yard and desert have 4, and volcano has 7.
	 */
	public static int getSceneRowCount(String scene) {
		if (scene.equals(BaseZombieWorld.SCENE_POOL))
			return 3;
		else if (scene.equals(BaseZombieWorld.SCENE_YARD))
			return 4;
		else if (scene.equals(BaseZombieWorld.SCENE_ROOF))
			return 3;
		else if (scene.equals(BaseZombieWorld.SCENE_HALLOWEEN))
			return 3;
		else if (scene.equals(BaseZombieWorld.SCENE_DESERT))
			return 4;
		else if (scene.equals(BaseZombieWorld.SCENE_FOREST))
			return 3;
		else if (scene.equals(BaseZombieWorld.SCENE_ICE))
			return 3;
		else if (scene.equals(BaseZombieWorld.SCENE_VOLCANO))
			return 7;
		
		return -1;
	}	
}
