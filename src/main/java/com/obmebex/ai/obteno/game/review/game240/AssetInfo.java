/*
 * Lists the assets for the game named review.game240 as twenty JadeAssetInfo entries of name,
 * kind, file and two extra strings. One IMAGE background is followed by nineteen SPINE files.
 * Seven of them carry the pair 600c and 400c, while map_1 to map_10, actor, exit and the
 * background leave both empty.
 */
package com.obmebex.ai.obteno.game.review.game240;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public and static, this string is what ReviewGame240Game.getGameName returns, so both
     * classes share one name.
     */
    public static String TYPE = "review.game240";

    public AssetInfo() {
        // Replaces the inherited data field with the table after the implicit super call has run;
        // file names are given bare, without folders.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg","",""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3","600c","400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3","600c","400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3","600c","400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3","600c","400c"),
                
                new JadeAssetInfo("map_1", "SPINE", "map_1.skel3","",""),
				new JadeAssetInfo("map_2", "SPINE", "map_2.skel3","",""),
				new JadeAssetInfo("map_3", "SPINE", "map_3.skel3","",""),
				new JadeAssetInfo("map_4", "SPINE", "map_4.skel3","",""),
				new JadeAssetInfo("map_5", "SPINE", "map_5.skel3","",""),
				new JadeAssetInfo("map_6", "SPINE", "map_6.skel3","",""),
				new JadeAssetInfo("map_7", "SPINE", "map_7.skel3","",""),
				new JadeAssetInfo("map_8", "SPINE", "map_8.skel3","",""),
				new JadeAssetInfo("map_9", "SPINE", "map_9.skel3","",""),
				new JadeAssetInfo("map_10", "SPINE", "map_10.skel3","",""),
				
                new JadeAssetInfo("actor", "SPINE", "actor.skel3","",""),
				new JadeAssetInfo("exit", "SPINE", "exit.skel3","",""),
				
                new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c","400c"),
        };
        
    }

}
