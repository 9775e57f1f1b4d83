/*
 * Lists the image and Spine skeleton assets of game 163 and holds the type key that the game class
 * returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.review.game163;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    
    /**
     * ReviewGame163Game.getAssetType returns this value, so changing it changes the key the game
     * reports for this table.
     */
    public static String TYPE = "review.game163";
    
    public AssetInfo() {
        // Each entry is a key, a kind, a file name and two more strings. Several Spine entries set
        // that pair to 600c and 400c, and the others leave both empty.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), 
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), 
            new JadeAssetInfo("fireball", "SPINE", "fireball.skel3", "", ""), 
            new JadeAssetInfo("fire_vfx", "SPINE", "fire_vfx.skel3", "", ""), 
            new JadeAssetInfo("fire_progress", "SPINE", "fire_progress.skel3", "", ""), 
            new JadeAssetInfo("fire", "SPINE", "fire.skel3", "", ""), 
            new JadeAssetInfo("yy_game", "SPINE", "yy_game.skel3", "600c", "400c"), 
            new JadeAssetInfo("item", "SPINE", "item.skel3", "", ""), 
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"), 
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"), 
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"), 
            new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""), 
            new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"), 
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
