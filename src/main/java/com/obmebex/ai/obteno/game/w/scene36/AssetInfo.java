/*
 * Lists the assets for scene "w.scene36": one background image and nine Spine skeletons. Each sits
 * under a key that WScene36World passes to getEntity or getTextureRegion, for example "scene" and
 * "bg".
 */
package com.obmebex.ai.obteno.game.w.scene36;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by WScene36Game.getGameName as the game name. Scene37 keeps its own value in a
     * class with the same simple name.
     */
    public static String TYPE = "w.scene36";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
			new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
			new JadeAssetInfo("fairy_bw","SPINE","fairy_bw.skel3","600c","400c"),
			new JadeAssetInfo("fairy_sw","SPINE","fairy_sw.skel3","600c","400c"),
			new JadeAssetInfo("witch","SPINE","witch.skel3","600c","400c"),
			new JadeAssetInfo("bird","SPINE","bird.skel3","600c","400c"),
			new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_36.skel3","600c","400c"),
			new JadeAssetInfo("yy","SPINE","yy_scene_36.skel3","600c","400c"),
			new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
			new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
