/*
 * Lists the files the scene loads, each as a key, a kind (IMAGE or SPINE), a file name and two
 * further values. The two backgrounds are plain images and the rest are Spine skeletons.
 * QScene21World finds its entities and background textures by these keys, and QScene21Game reports
 * TYPE as the scene's name.
 */
package com.obmebex.ai.obteno.game.q.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * QScene21Game.getGameName() returns this value as the scene's key. It is static but not final, so
     * reassigning it changes that key for every caller.
     */
    public static String TYPE = "q.scene21";
    public AssetInfo(){
		// Keys here must match the strings QScene21World passes to getEntity and getTextureRegion,
		// such as "scene_1" and "scene_1_bg"; renaming only one side breaks that lookup.
		data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sq", "SPINE", "fairy_sq.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bq", "SPINE", "fairy_bq.skel3", "600c", "400c"),

                new JadeAssetInfo("quail", "SPINE", "quail.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_quail", "SPINE", "word_card_quail.skel3", "600c", "400c"),

                new JadeAssetInfo("birds", "SPINE", "birds.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}
}
