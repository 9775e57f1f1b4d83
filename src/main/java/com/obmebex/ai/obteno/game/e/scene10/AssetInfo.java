/*
 * Lists the assets for scene e.scene10: one bg image and fifteen spine skeletons, with the same
 * two trailing fields as scene one's list. TYPE is the key that EScene10Game returns as its asset
 * type, so it has to stay distinct from e.scene1.
 */
package com.obmebex.ai.obteno.game.e.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * This class has the same simple name as scene one's AssetInfo. Each game uses the one in its
     * own package without an import.
     */
    public static String TYPE = "e.scene10";

    public AssetInfo() {
        // Keys such as sz_fairy and yy match scene one's, but the files differ: yy loads
        // yy_scene_10.skel3 here and yy_scene_1.skel3 in scene one.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("walking_man","SPINE","walking_man.skel3","600c","400c"),
                new JadeAssetInfo("fairy_se","SPINE","fairy_se.skel3","600c","400c"),
                new JadeAssetInfo("fairy_be","SPINE","fairy_be.skel3","600c","400c"),
                new JadeAssetInfo("tp_fairy","SPINE","tp_fairy.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_10.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_10.skel3","600c","400c"),
                new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
                new JadeAssetInfo("dragon","SPINE","dragon.skel3","600c","400c"),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("word_card_egg","SPINE","word_card_egg.skel3","600c","400c"),
                new JadeAssetInfo("bubble1","SPINE","bubble1.skel3","600c","400c"),
                new JadeAssetInfo("bubble2","SPINE","bubble2.skel3","600c","400c"),
                new JadeAssetInfo("bubble3","SPINE","bubble3.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
