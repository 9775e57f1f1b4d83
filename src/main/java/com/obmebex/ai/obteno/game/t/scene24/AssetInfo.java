/*
 * Lists the assets of the t.scene24 ball-and-lock game. There is one background image and five
 * Spine skeletons sized "600c" by "400c" for the scene, the three cutscenes and audio. The other
 * fifteen Spine skeletons have empty sizes and cover the actor, the obstacles, the road and the
 * land pieces.
 */
package com.obmebex.ai.obteno.game.t.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "t.scene24";

	public AssetInfo() {
		// Seven of the empty-size keys, arrow, boomerang, thorn, laser, bomb, fireball and
		// whirlpool, are named in EffectInfo notes as things that hit the ball. Dagger has no such
		// note. The land pieces are listed from land_5 down to land_1.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3",
						"600c", "400c"),
				new JadeAssetInfo("cutscene_actor", "SPINE",
						"cutscene_actor.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE",
						"cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("actor", "SPINE", "actor.skel3", "", ""),
				new JadeAssetInfo("whirlpool", "SPINE", "whirlpool.skel3", "",
						""),
				new JadeAssetInfo("fireball", "SPINE", "fireball.skel3", "", ""),
				new JadeAssetInfo("bomb", "SPINE", "bomb.skel3", "", ""),
				new JadeAssetInfo("laser", "SPINE", "laser.skel3", "", ""),
				new JadeAssetInfo("thorn", "SPINE", "thorn.skel3", "", ""),
				new JadeAssetInfo("boomerang", "SPINE", "boomerang.skel3", "",
						""),
				new JadeAssetInfo("dagger", "SPINE", "dagger.skel3", "", ""),
				new JadeAssetInfo("arrow", "SPINE", "arrow.skel3", "", ""),
				new JadeAssetInfo("road", "SPINE", "road.skel3", "", ""),
				new JadeAssetInfo("land_5", "SPINE", "land_5.skel3", "", ""),
				new JadeAssetInfo("land_4", "SPINE", "land_4.skel3", "", ""),
				new JadeAssetInfo("land_3", "SPINE", "land_3.skel3", "", ""),
				new JadeAssetInfo("land_2", "SPINE", "land_2.skel3", "", ""),
				new JadeAssetInfo("land_1", "SPINE", "land_1.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c",
						"400c"), };
	}
}
