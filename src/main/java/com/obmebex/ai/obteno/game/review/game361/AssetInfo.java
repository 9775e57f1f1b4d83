/*
 * Lists the Spine skeletons this game loads, each with a key, the SPINE type, a .skel3 file and
 * two size strings; TYPE is the name ReviewGame361Game returns from getGameName.
 */
package com.obmebex.ai.obteno.game.review.game361;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    // 资源类型
    public static String TYPE = "review.game361";


    public AssetInfo () {
        // The world reads the scene_1 entry as its main scene entity in onPrepare.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
