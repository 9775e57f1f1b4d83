/*
 * Declares the asset table for the song.learn game as one fixed list of entries. Each entry has a
 * key, a kind (IMAGE, SPINE or BITMAP), a source path, two layout strings and a note.
 */
package com.obmebex.ai.obteno.game.song.learn;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * SongLearnGame.getGameName returns this string, so it names the whole game.
	 */
	public static String TYPE = "song.learn";

	public AssetInfo() {
		// The dot and fairy_vfx entries have empty paths, and preview uses "-1" layout values.
		// Hint, highlight and progress_bar point into shared aiphonics folders, and several images
		// share the static.txt prefix.
		this.data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene", "IMAGE", "scene.jpg", "600c", "400c", ""),
			new JadeAssetInfo("music_note", "SPINE", "bg_note.skel", "600c", "300c", "飞散的音符"),
			new JadeAssetInfo("frame", "IMAGE", "static.txt/frame", "600c", "300c", "儿歌动画外框"),
			new JadeAssetInfo("play", "IMAGE", "static.txt/btn_replay", "600c", "300c", ""),
			new JadeAssetInfo("previous", "IMAGE", "static.txt/btn_previous", "100.0c", "296c", ""),
			new JadeAssetInfo("next", "IMAGE", "static.txt/btn_next", "1100c", "296c", ""),
			new JadeAssetInfo("record", "IMAGE", "static.txt/btn_record", "600c", "725c", ""),
			new JadeAssetInfo("listen", "IMAGE", "static.txt/btn_listen", "800c", "725c", ""),
			new JadeAssetInfo("progress_bar", "SPINE", "aiphonics/song/shared/progress_bar.skel", "600c", "625c", "录音进度条"),
			new JadeAssetInfo("preview", "IMAGE", "static.txt/btn_review", "-1", "-1", "合成按键"),
			new JadeAssetInfo("font_preview", "BITMAP", "font_preview.fnt", "", "", "合成字体"),
			new JadeAssetInfo("dot", "SPINE", "", "", "", "拍手"),
			new JadeAssetInfo("highlight", "SPINE", "aiphonics/song/shared/highlight_1.skel", "", "", "引导光线"),
			new JadeAssetInfo("hint", "SPINE", "aiphonics/spine/hint.skel", "", "", "引导手指"),
			new JadeAssetInfo("fairy", "SPINE", "fairy.skel3", "", "", "引导小精灵"),
			new JadeAssetInfo("fairy_vfx", "SPINE", "", "", "", "引导动效"),
        };
	}

}
