package com.obmebex.ai.obteno.game.p.scene4b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by PScene4bGame.getAssetType(), so it must differ from the scene 4a type, even though
     * both tables share asset names.
     */
    public static String TYPE = "p.scene4b";

    /**
     * word_card_paddle is loaded with the rest but hidden in PScene4bWorld.onPrepare.
     */
    public AssetInfo() {
        //@formatter:off
        data = new JadeAssetInfo[] {
        		new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
				new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
				new JadeAssetInfo("yy","SPINE","yy_scene_4b.skel3","600c","400c"),
				new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_4b.skel3","600c","400c"),
				new JadeAssetInfo("word_card_paddle","SPINE","word_card_paddle.skel3","600c","400c"),
				new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
        //@formatter:on
    }
}
