/*
 * Lists every asset this review game declares for loading: images, Spine skeletons, bare positions
 * and text values. Each entry gives a name, a kind string, a source, and x and y strings with a
 * trailing c. Positioned art sits on two rows: y 643.5c for the cut photos and 212.5c for the
 * enlarged choices. The whole table lives in an instance initializer that fills the inherited data
 * array, and the static TYPE string gives the game its name.
 */
package com.obmebex.ai.obteno.game.review.game13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame13Game.getGameName returns this string, so it is the game's reported name. It is
     * not final, so any assignment to it changes that name for every later call.
     */
    public static String TYPE = "review.game13";

    {
        // Runs on each construction and replaces data with a new array. The four select_pos_2
        // positions repeat the four question_* coordinates exactly: for example, select_pos_2_1
        // and question_angry both sit at 180c, 643.5c, so change both together if they should stay
        // aligned. frame_1 and frame_2 load the same frame.skel3 at x 312c and 888c. The VALUE
        // rows hold semicolon-separated numbers from 1 to 7, with no number shared between the two
        // lists, all within the range of the healing_1 to healing_8 suffixes. Entries with empty
        // coordinates get no position from this table.
        data = new JadeAssetInfo[] {
            //[C]0.背景
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

            //[C]1.cry和angry的问题画面 | 角色-角色被剪成的4张照片
            new JadeAssetInfo("question_angry", "SPINE", "question_angry.skel3", "180c", "643.5c"),
            new JadeAssetInfo("question_cry", "SPINE", "question_cry.skel3", "460c", "643.5c"),
            new JadeAssetInfo("question_laugh", "SPINE", "question_laugh.skel3", "740c", "643.5c"),
            new JadeAssetInfo("question_smile", "SPINE", "question_smile.skel3", "1020c", "643.5c"),

            //[C]2.4张选项图 | 角色-放大的角色
            new JadeAssetInfo("select_angry", "SPINE", "select_angry.skel3", "161.5c", "212.5c"),
            new JadeAssetInfo("select_cry", "SPINE", "select_cry.skel3", "463.5c", "212.5c"),
            new JadeAssetInfo("select_laugh", "SPINE", "select_laugh.skel3", "757.5c", "212.5c"),
            new JadeAssetInfo("select_smile", "SPINE", "select_smile.skel3", "1053.5c", "212.5c"),

            //[C]3.position：1.定位问题画面 | 角色-照片剪开的部分
            new JadeAssetInfo("select_pos_1_1", "POSITION", "", "300c", "643.5c"),    //300
            new JadeAssetInfo("select_pos_1_2", "POSITION", "", "600c", "643.5c"),   //600
            new JadeAssetInfo("select_pos_1_3", "POSITION", "", "900c", "643.5c"),  //900

            //[C]4.position：2.定位选项图 | 角色-照片剪开的部分
            new JadeAssetInfo("select_pos_2_1", "POSITION", "", "180c", "643.5c"),   //180
            new JadeAssetInfo("select_pos_2_2", "POSITION", "", "460c", "643.5c"),   //460
            new JadeAssetInfo("select_pos_2_3", "POSITION", "", "740c", "643.5c"),   //740
            new JadeAssetInfo("select_pos_2_4", "POSITION", "", "1020c", "643.5c"),   //1020

            //[C]5.spine：相框
            new JadeAssetInfo("frame_1", "SPINE", "frame.skel3", "312c", "194.5c"),
            new JadeAssetInfo("frame_2", "SPINE", "frame.skel3", "888c", "194.5c"),

            //[C]6.cry/angry的气泡文字
            new JadeAssetInfo("word_angry_1", "IMAGE", "static.txt/word_angry_1", "", ""),
            new JadeAssetInfo("word_angry_2", "IMAGE", "static.txt/word_angry_2", "", ""),
            new JadeAssetInfo("word_cry_1", "IMAGE", "static.txt/word_cry_1", "", ""),
            new JadeAssetInfo("word_cry_2", "IMAGE", "static.txt/word_cry_2", "", ""),

            //[C]7.SPINE：表情气泡
            new JadeAssetInfo("emotion_angry", "SPINE", "emotion_angry.skel3", "", ""),
            new JadeAssetInfo("emotion_cry", "SPINE", "emotion_cry.skel3", "", ""),

            //[C]8.治愈activity的图片
            new JadeAssetInfo("healing_1", "IMAGE", "static.txt/healing_1", "", ""),
            new JadeAssetInfo("healing_2", "IMAGE", "static.txt/healing_2", "", ""),
            new JadeAssetInfo("healing_3", "IMAGE", "static.txt/healing_3", "", ""),
            new JadeAssetInfo("healing_4", "IMAGE", "static.txt/healing_4", "", ""),
            new JadeAssetInfo("healing_5", "IMAGE", "static.txt/healing_5", "", ""),
            new JadeAssetInfo("healing_6", "IMAGE", "static.txt/healing_6", "", ""),
            new JadeAssetInfo("healing_7", "IMAGE", "static.txt/healing_7", "", ""),
            new JadeAssetInfo("healing_8", "IMAGE", "static.txt/healing_8", "", ""),

            //[S]9.答案
            new JadeAssetInfo("healing_angry", "VALUE", "4;7;6", "", ""),
            new JadeAssetInfo("healing_cry", "VALUE", "2;5;3;1", "", ""),

            //[C]End.intro动画与交互动画
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    };
}
