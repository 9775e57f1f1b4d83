/*
 * Lists game220's resources: two jpg backgrounds, the scene and cutscene skeletons, two character
 * skeletons, ten animal skeletons, a select skeleton and an audio skeleton.
 * ReviewGame220Game.getGameName returns TYPE.
 */
package com.obmebex.ai.obteno.game.review.game220;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源描述
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Shares its class name with game22's AssetInfo but holds review.game220. ReviewGame220Game
     * reads it without an import, so each game gets the TYPE from its own package.
     */
    public static String TYPE = "review.game220";

    public AssetInfo () {
        // The scene, cutscene, character and audio skeletons carry "600c" and "400c". The two jpg
        // backgrounds, the animals and select leave both position fields empty.
        data = new JadeAssetInfo[] {
	       	new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("game_bg", "IMAGE", "game_bg.jpg", "", ""),
	    	new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_mouse", "SPINE", "cutscene_mouse.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_select", "SPINE", "cutscene_select.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
			
			new JadeAssetInfo ("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo ("yy", "SPINE", "yy.skel3", "600c", "400c"),
			
			new JadeAssetInfo ("mouse", "SPINE", "mouse.skel3", "", ""),
			new JadeAssetInfo ("lion", "SPINE", "lion.skel3", "", ""),
			new JadeAssetInfo ("koala", "SPINE", "koala.skel3", "", ""),
			new JadeAssetInfo ("jaguar", "SPINE", "jaguar.skel3", "", ""),
			new JadeAssetInfo ("jellyfish", "SPINE", "jellyfish.skel3", "", ""),
			new JadeAssetInfo ("iguana", "SPINE", "iguana.skel3", "", ""),
			new JadeAssetInfo ("horse", "SPINE", "horse.skel3", "", ""),
			new JadeAssetInfo ("hippo", "SPINE", "hippo.skel3", "", ""),
			new JadeAssetInfo ("giraffe", "SPINE", "giraffe.skel3", "", ""),
			new JadeAssetInfo ("fox", "SPINE", "fox.skel3", "", ""),
			new JadeAssetInfo ("select", "SPINE", "select.skel3", "", ""),
			new JadeAssetInfo ("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
