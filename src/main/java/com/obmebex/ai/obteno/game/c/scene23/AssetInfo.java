package com.obmebex.ai.obteno.game.c.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏所需的静态资源
 * 
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Type key for this scene; CScene23Game.getAssetType() returns it, so changing it changes which asset set
     * the game names.
     */
    static public String TYPE = "c.scene23";

    public AssetInfo() {
        // The ids declared here are the prefixes used in EffectInfo trigger names, such as
        // "scene.game_1_match".
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3" ,"600c", "400c"),
                new JadeAssetInfo("snow", "SPINE", "snow.skel3" ,"600c", "400c"),
                new JadeAssetInfo("word_card_car", "SPINE", "word_card_car.skel3" ,"600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3" ,"600c", "400c"),

        };
    }
}
