/*
 * Lists the images and Spine skeletons that review game 144 loads. Its TYPE string doubles as the
 * game's name.
 */
package com.obmebex.ai.obteno.game.review.game144;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame144Game.getGameName returns this value, so changing it also changes the name that
     * game reports.
     */
    public static String TYPE = "review.game144";

    public AssetInfo() {
   		// Each entry gives an id, a kind ("IMAGE" or "SPINE"), a file name and two extra strings.
   		// Only the scene-wide skeletons (scene layers, cutscenes, intro, audio) carry "600c" and
   		// "400c". The actor skeletons are listed from actor_8 down to actor_1.
   		this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

            new JadeAssetInfo("wall1", "IMAGE", "wall1.jpg", "", ""),
            new JadeAssetInfo("wall2", "IMAGE", "wall2.jpg", "", ""),

            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_actor", "SPINE", "cutscene_actor.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

			new JadeAssetInfo("actor_8", "SPINE", "actor_8.skel3", "", ""),
            new JadeAssetInfo("actor_7", "SPINE", "actor_7.skel3", "", ""),
			new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "", ""),
			new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "", ""),
			new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "", ""),
			new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "", ""),
			new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "", ""),
			new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "", ""),

			new JadeAssetInfo("circle", "SPINE", "circle.skel3", "", ""),

			new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),

			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
