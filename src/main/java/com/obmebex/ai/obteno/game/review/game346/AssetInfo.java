/*
 * Lists the Spine skeletons this game loads, each entry giving a key, the SPINE type and a .skel3
 * file, and holds the TYPE string that names the game.
 */
package com.obmebex.ai.obteno.game.review.game346;

import com.obmebex.gdx.jade.JadeAssetInfo;

@SuppressWarnings("unused")
public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        // Filling the inherited data array is the constructor's only work; every entry except note
        // passes 600c and 400c as its last two arguments, while note passes empty strings.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1", "SPINE","scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("note", "SPINE","note.skel3", "", ""),
                new JadeAssetInfo("cutscene_notes", "SPINE","cutscene_notes.skel3", "600c", "400c"),
                new JadeAssetInfo("win", "SPINE","win.skel3", "600c", "400c"),
                new JadeAssetInfo("yy_game", "SPINE","yy_game.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_star", "SPINE","vfx_star.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_yoyo2", "SPINE","vfx_yoyo2.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_yoyo1", "SPINE","vfx_yoyo1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE","cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE","cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE","audio.skel3", "600c", "400c"),
        };
    }

    /**
     * ReviewGame346Game.getGameName returns this value, so changing it changes the game's reported
     * name.
     */
    public static String TYPE = "review.game346";

}
