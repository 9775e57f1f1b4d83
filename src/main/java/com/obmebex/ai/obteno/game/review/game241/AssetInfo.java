/*
 * Lists the images and Spine skeletons that the game241 review game loads. An instance initializer
 * assigns them as an array to the inherited data field. TYPE is the name that
 * ReviewGame241Game.getGameName reports.
 */
package com.obmebex.ai.obteno.game.review.game241;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * TYPE is static but not final, so getGameName returns whatever value it holds at the moment
     * of the call.
     */
    static public String TYPE = "review.game241";

    {data = new JadeAssetInfo[] {
        /*0*/   new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

        /*1*/   new JadeAssetInfo("question_board", "IMAGE", "question_board.png", "", ""),

        /*2*/   new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
        /*3*/   new JadeAssetInfo("cutscene_tower", "SPINE", "cutscene_tower.skel3", "600c", "400c"),
        /*4*/   new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
        /*5*/   new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
        /*6*/   new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
        /*7*/   new JadeAssetInfo("tower", "SPINE", "tower.skel3", "600c", "400c"),
        /*8*/   new JadeAssetInfo("bullet", "SPINE", "bullet.skel3", "", ""),
        /*9*/   new JadeAssetInfo("question", "SPINE", "question.skel3", "", ""),
        /*10*/  new JadeAssetInfo("monster", "SPINE", "monster.skel3", "", ""),
        /*11*/  new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
        /*12*/  new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

    };}

}
