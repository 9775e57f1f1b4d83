/*
 * Builds this game's asset table. The constructor fills the inherited data array with one
 * JadeAssetInfo per entry, each giving a key, a kind (IMAGE or SPINE), a file name and two further
 * strings. TYPE holds the game's name string.
 */
package com.obmebex.ai.obteno.game.q.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
                new JadeAssetInfo("stage", "IMAGE", "stage.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_platform", "SPINE", "cutscene_platform.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("platform", "SPINE", "platform.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
            };
    }

    /**
     * QFamilyGame.getGameName returns this value, so changing it changes the reported game name.
     */
    static public String TYPE = "q.family";
}
