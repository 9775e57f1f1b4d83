/*
 * Lists the assets of scene m.scene26: the bg background image and twelve Spine skeletons, among
 * them the scene and its foreground, the fairy, Yangyang, word cards, bubbles and the vfx_word
 * effect. Each entry gives a key, a type and a file, plus two further fields that are empty for
 * the image and for vfx_word.
 */
package com.obmebex.ai.obteno.game.m.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * MScene26Game.getAssetType returns this key, which links the game to this asset list.
	 */
	public static String TYPE = "m.scene26";

	public AssetInfo () {
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_26.skel3", "600c", "400c"),
				new JadeAssetInfo("mushroom_spirit", "SPINE", "mushroom_spirit.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_mountain", "SPINE", "word_card_mountain.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_mushroom", "SPINE", "word_card_mushroom.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
