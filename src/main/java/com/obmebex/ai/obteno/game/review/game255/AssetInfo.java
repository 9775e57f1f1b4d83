/*
 * Builds the resource table for the game named by TYPE. The constructor fills an array of
 * JadeAssetInfo entries and assigns it to the data field inherited from JadeAssetInfo. Each entry
 * gives a key, a kind, a file name and two further values.
 */
package com.obmebex.ai.obteno.game.review.game255;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame255Game.getGameName returns this string, which links the game class to this
     * package's tables.
     */
    public static String TYPE = "review.game255";

    public AssetInfo() {
        // The five level files are DOCUMENT entries, bg is an IMAGE entry and the rest are SPINE
        // entries. Among the skeletons, block, stone, wolf and ox leave the last two values empty,
        // while the others pass 600c and 400c.
        JadeAssetInfo[] data ={
                new JadeAssetInfo("level_1","DOCUMENT","level_1.json","",""),
                new JadeAssetInfo("level_2","DOCUMENT","level_2.json","",""),
                new JadeAssetInfo("level_3","DOCUMENT","level_3.json","",""),
                new JadeAssetInfo("level_4","DOCUMENT","level_4.json","",""),
                new JadeAssetInfo("level_5","DOCUMENT","level_5.json","",""),
                new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_map","SPINE","cutscene_map.skel3","600c","400c"),
                new JadeAssetInfo("block","SPINE","block.skel3","",""),
                new JadeAssetInfo("stone","SPINE","stone.skel3","",""),
                new JadeAssetInfo("wolf","SPINE","wolf.skel3","",""),
                new JadeAssetInfo("ox","SPINE","ox.skel3","",""),
                new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy.skel3","600c","400c"),
                new JadeAssetInfo("cover","SPINE","cover.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_hint","SPINE","cutscene_hint.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")

        };

        this.data = data;
    }
}
