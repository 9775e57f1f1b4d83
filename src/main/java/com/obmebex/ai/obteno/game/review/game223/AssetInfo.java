/*
 * Lists the image and Spine assets for the review game whose type string is review.game223. The
 * constructor fills the inherited data array. Each entry pairs a key with a kind (IMAGE or SPINE),
 * a file name and two more strings. The nine IMAGE entries leave those last two strings empty.
 */
package com.obmebex.ai.obteno.game.review.game223;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Public, static and not final: ReviewGame223Game.getGameName returns this value, so
     * reassigning it changes the game's name.
     */
    public static String TYPE = "review.game223";

    public AssetInfo() {

        // There are 28 entries: 9 IMAGE and 19 SPINE. Only scene, sz_fairy, yy, magic_cure,
        // button, cutscene_hint, cover and audio pass the pair 600c and 400c. The cube entries,
        // quiz and vfx_word leave both strings empty, like the images. The trailing comma after
        // the last entry adds no element.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("cloud1", "IMAGE", "cloud1.png", "", ""),
            new JadeAssetInfo("cloud2", "IMAGE", "cloud2.png", "", ""),
            new JadeAssetInfo("cloud3", "IMAGE", "cloud3.png", "", ""),
            new JadeAssetInfo("cloud4", "IMAGE", "cloud4.png", "", ""),
            new JadeAssetInfo("lava_left", "IMAGE", "lava_left.png", "", ""),
            new JadeAssetInfo("lava_right", "IMAGE", "lava_right.png", "", ""),
            new JadeAssetInfo("plain_left", "IMAGE", "plain_left.png", "", ""),
            new JadeAssetInfo("plain_right", "IMAGE", "plain_right.png", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("magic_cure", "SPINE", "magic_cure.skel3", "600c", "400c"),
            new JadeAssetInfo("cube_plain1", "SPINE", "cube_plain1.skel3", "", ""),
            new JadeAssetInfo("quiz", "SPINE", "quiz.skel3", "", ""),
            new JadeAssetInfo("cube_flower", "SPINE", "cube_flower.skel3", "", ""),
            new JadeAssetInfo("cube_lava", "SPINE", "cube_lava.skel3", "", ""),
            new JadeAssetInfo("cube_opposite", "SPINE", "cube_opposite.skel3", "", ""),
            new JadeAssetInfo("cube_plain2", "SPINE", "cube_plain2.skel3", "", ""),
            new JadeAssetInfo("cube_plain3", "SPINE", "cube_plain3.skel3", "", ""),
            new JadeAssetInfo("cube_thorn", "SPINE", "cube_thorn.skel3", "", ""),
            new JadeAssetInfo("cube_tree1", "SPINE", "cube_tree1.skel3", "", ""),
            new JadeAssetInfo("cube_tree2", "SPINE", "cube_tree2.skel3", "", ""),
            new JadeAssetInfo("button", "SPINE", "button.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
            new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
