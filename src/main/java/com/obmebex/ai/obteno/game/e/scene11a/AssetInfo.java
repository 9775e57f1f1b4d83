/*
 * Builds the asset table for e.scene11a: a JPEG background and Spine .skel3 files for scene
 * layers, fairies, an elephant, a magic ball, a door, bubbles, audio, tp and yy, each keyed by its
 * first argument. TYPE's value equals the package path after "game".
 */
package com.obmebex.ai.obteno.game.e.scene11a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源列表，类似于AndroidManifest.xml
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * Carries the "e." prefix like e.scene11 even though the package lacks it, and
     * EScene11aGame.getGameName returns it.
     */
    public static String TYPE = "e.scene11a";

    /**
     * Runs the parent no-argument constructor implicitly, then replaces data. As in d.scene25,
     * only the IMAGE row leaves the last two arguments empty, every SPINE row passes "600c" and
     * "400c", and sz_fairy and yy map to file names carrying the _scene_11a suffix.
     */
    public AssetInfo() {
        // @formatter:off
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3",  "600c",  "400c"),
                new JadeAssetInfo("fairy_be", "SPINE", "fairy_be.skel3",  "600c",  "400c"),
                new JadeAssetInfo("fairy_se", "SPINE", "fairy_se.skel3",  "600c",  "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11a.skel3",  "600c",  "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_11a.skel3",  "600c",  "400c"),
                new JadeAssetInfo("elephant", "SPINE", "elephant.skel3",  "600c",  "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3",  "600c",  "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3",  "600c",  "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3",  "600c",  "400c"),
                new JadeAssetInfo("magic_ball", "SPINE", "magic_ball.skel3",  "600c",  "400c"),
                new JadeAssetInfo("door", "SPINE", "door.skel3",  "600c",  "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3",  "600c",  "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3",  "600c",  "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3",  "600c",  "400c"),
                new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3",  "600c",  "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3",  "600c",  "400c"),
		};
		// @formatter:on
    }
}
