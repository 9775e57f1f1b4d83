package com.obmebex.ai.obteno.game.p.scene4a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by PScene4aGame.getAssetType(), so this string links the game to this asset table and
     * must stay unique per scene.
     */
    public static String TYPE = "p.scene4a";

    public AssetInfo() {
        //@formatter:off
        data = new JadeAssetInfo[] {
        		new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
				new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
				new JadeAssetInfo("yy","SPINE","yy_scene_4a.skel3","600c","400c"),
				new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_4a.skel3","600c","400c"),
				new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
        //@formatter:on
    }
}
