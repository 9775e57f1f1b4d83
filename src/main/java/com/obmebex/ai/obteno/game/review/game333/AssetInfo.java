/*
 * Lists the Spine skeleton assets for the game333 review and holds the type name that
 * ReviewGame333Game returns as its game name.
 */
package com.obmebex.ai.obteno.game.review.game333;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo{

    /**
     * Holds "review.game333". Because the field is static, getGameName can read it without an
     * AssetInfo instance.
     */
    public static String TYPE = "review.game333";

    public AssetInfo(){
        // Eight SPINE entries, each loading the .skel3 file named after its id. All but box pass
        // "600c" and "400c", while box leaves both empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_box2", "SPINE", "cutscene_box2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_box1", "SPINE", "cutscene_box1.skel3", "600c", "400c"),
                new JadeAssetInfo("box", "SPINE", "box.skel3", "", ""),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
