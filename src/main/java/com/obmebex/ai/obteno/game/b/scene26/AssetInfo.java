/*
 * Lists the assets scene 26 loads: one background image and five Spine skeletons, each keyed by
 * the name BScene26World passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.b.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * BScene26Game.getGameName returns this value, so the game name and this asset table share one
     * key.
     */
    public static String TYPE = "b.scene26";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[] {
		new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
		new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
		new JadeAssetInfo("police_bb","SPINE","police_bb.skel3","600c","400c"),
		new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_26.skel3","600c","400c"),
		new JadeAssetInfo("yy","SPINE","yy_scene_26.skel3","600c","400c"),
		new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
	};
    }
}
