/*
 * Lists resources for the e.scene4 scene. They include the track.json document that EScene4World
 * reads as the bubble timetable, the bg image, and twelve Spine skeletons. Among the skeletons are
 * scene_1, which holds the progress, score and mask slots, and bubble, the template loaded anew
 * for each spawned bubble. Only bubble leaves the two trailing strings empty.
 */
package com.obmebex.ai.obteno.game.e.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "e.scene4";

	{
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("track", "DOCUMENT", "track.json", "", ""),
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("music_e", "SPINE", "music_e.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_bubble", "SPINE", "cutscene_bubble.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("game_actor", "SPINE", "game_actor.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
				new JadeAssetInfo("guard_1", "SPINE", "guard_1.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_bubble1", "SPINE", "cutscene_bubble1.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
