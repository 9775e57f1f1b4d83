/*
 * Describes the sixteen Spine skeleton assets of the review.game352 game. The constructor fills
 * the inherited data array with JadeAssetInfo entries, each giving an id, the SPINE type, a .skel3
 * file and two more string fields. TYPE holds the name that ReviewGame352Game.getGameName returns.
 */
package com.obmebex.ai.obteno.game.review.game352;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame352Game.getGameName reads this on each call, so a new value here changes the game
     * name reported there.
     */
    public static String TYPE = "review.game352";

    /**
     * Each file name is its id plus .skel3. scene_bg, wildebeest and ostrich leave the last two
     * fields empty, while the other thirteen entries share one pair of values.
     */
    public AssetInfo() {
        //@formatter:off
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_sky", "SPINE", "scene_sky.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("podium", "SPINE", "podium.skel3", "600c", "400c"),
                new JadeAssetInfo("ribbons", "SPINE", "ribbons.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_bg", "SPINE", "cutscene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_game", "SPINE", "cutscene_game.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("gazelle", "SPINE", "gazelle.skel3", "600c", "400c"),
                new JadeAssetInfo("wildebeest", "SPINE", "wildebeest.skel3", "", ""),
                new JadeAssetInfo("ostrich", "SPINE", "ostrich.skel3", "", ""),
                new JadeAssetInfo("lion", "SPINE", "lion.skel3", "600c", "400c"),
                new JadeAssetInfo("zebra", "SPINE", "zebra.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
        //@formatter:on
    }
}
