/*
 * Lists the assets this game loads: one background image plus Spine skeletons for the scene,
 * cutscene, characters, hint, magic, blocks, word effect, intro and audio. Each entry gives a key,
 * a type, a file name and two more strings that are either "600c" and "400c" or empty. The static
 * TYPE also serves as the game's name.
 */
package com.obmebex.ai.obteno.game.review.game156;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame156Game.getGameName returns this value, so changing it changes the game name. The
	 * field is not final, so it can also be reassigned at run time.
	 */
	public static String TYPE = "review.game156";

	public AssetInfo() {
		// The table goes into the inherited data field when the object is built. Entries are
		// looked up by key, so each key here is distinct.
		data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("cutscene_scene", "SPINE", "cutscene_scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),

                new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),

                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
