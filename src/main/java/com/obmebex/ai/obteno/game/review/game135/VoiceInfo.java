/*
 * Builds the voice-line table for game 135 by filling the inherited data array in the constructor.
 * Each entry pairs a key with its spoken text, an optional name tag, a category and a five-element
 * string array of extra fields. Entries cover the opening dialogue, the prompts and hints for
 * finding the camera and taking photos, three result lines, and single spoken words for props and
 * photo subjects.
 */
package com.obmebex.ai.obteno.game.review.game135;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses the engine's voice-info type only to supply its own data array; it adds no fields or
 * methods.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Each new instance builds its own array literal, so instances share no entry array.
     */
    public VoiceInfo() {
        // The fifth argument tags entries as game, hint, story, response or empty, and the game
        // prompts c_game135_3 and c_game135_9 are each followed by a matching hint. Entries whose
        // second argument is [name]p1 begin their text with a run of underscores. The first
        // string-array element is 0, 1 or 2 only on the opening lines and empty elsewhere. The
        // story entries 10a, 10b and 10c carry notes for one photo, two to four, and five or more,
        // so by those notes three photos falls in the 10b range.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("c_game135_0a_all", "", "c, camera, 照相机。/ccc/ camera", "", "", new String[]{"0", "", "合音", "", "C"}),
                new JadeVoiceInfo("c_game135_0b_yangyang", "", "camera 的第一个字母是 c", "", "", new String[]{"0", "", "adam", "", "C"}),
                new JadeVoiceInfo("c_game135_2_yangyang", "", "接下来，用，camera，去拍点照片吧。let's take some pictures.", "", "", new String[]{"1", "", "adam", "", "C"}),
                new JadeVoiceInfo("c_game135_3_yangyang", "[name]p1", "_____先帮我们在房间里找到，camera。do you see a camera in the room?", "", "game", new String[]{"", "", "adam", "", "C"}),
                new JadeVoiceInfo("c_game135_4_yangyang", "[name]p1", "_____在房间里找到，camera. Find the camera in the room.", "", "hint", new String[]{"", "", "adam", "", "C"}),
                new JadeVoiceInfo("c_game135_5_z", "", "great！Found it！", "", "", new String[]{"2", "", "joy", "", "C"}),
                new JadeVoiceInfo("c_game135_6_yangyang", "", "好，我们出发去拍照吧。", "", "", new String[]{"2", "", "adam", "", "C"}),
                new JadeVoiceInfo("c_game135_7_z", "", "嗯！Let’s go!", "", "", new String[]{"2", "", "joy", "", "C"}),
                new JadeVoiceInfo("c_game135_8_yangyang", "", "看，有小朋友探出了头，对准他点一点，来拍照吧。速度要快哦，要不然小朋友会等不及，走掉的！", "", "", new String[]{"2","动画演示", "adam", "", "C"}),
                new JadeVoiceInfo("c_game135_9_yangyang", "[name]p1", "____ 准备好了吗？", "", "game", new String[]{"", "", "adam", "", "C"}),
                new JadeVoiceInfo("c_game135_10_yangyang", "[name]p1", "_____对准小朋友点一点，给他拍照吧。tap on the little one to take a picture.", "", "hint", new String[]{"", "", "adam", "", "C"}),

                new JadeVoiceInfo("c_game135_10a_z", "", "拍到了一个小朋友的照片，下次继续加油！", "", "story", new String[]{"", "只拍到1张", "joy", "", "C"}),
                new JadeVoiceInfo("c_game135_10b_z", "", "不错哦，这些是你拍的照片！", "", "story", new String[]{"", "拍到2-4张", "joy", "", "C"}),
                new JadeVoiceInfo("c_game135_10c_z", "", "哇！拍到了这么多照片！你好厉害呀！", "", "story", new String[]{"", "拍到5张及以上", "joy", "", "C"}),

                new JadeVoiceInfo("c_game135_11_yangyang", "", "time's up 一起来看看，你今天用，camera，拍照的成绩吧。", "", "story", new String[]{"", "", "adam", "", "C"}),

                //道具
                new JadeVoiceInfo("<camera_en>", "", "camera", "", "response", new String[]{"", "1. 找到camera2. 拍到 camera", "合音", "", "C"}),
                new JadeVoiceInfo("<c>", "", "c", "", "response", new String[]{"", "", "合音", "", "C"}),

                //照片
                new JadeVoiceInfo("c_game135_game2_cake_all", "", "cake", "", "response", new String[]{"", "", "合音", "", "C"}),
                new JadeVoiceInfo("c_game135_game2_candy_all", "", "candy", "", "response", new String[]{"", "", "合音", "", "C"}),
                new JadeVoiceInfo("c_game135_game2_cantaloupe_all", "", "cantaloupe", "", "response", new String[]{"", "", "合音", "", "C"}),
                new JadeVoiceInfo("c_game135_game2_carrot_all", "", "carrot", "", "response", new String[]{"", "", "合音", "", "C"}),
                new JadeVoiceInfo("<cat_en>", "", "cat", "", "response", new String[]{"", "", "合音", "", "C"}),
                new JadeVoiceInfo("<clock_en>", "", "clock", "", "response", new String[]{"", "", "合音", "", "C"}),
                new JadeVoiceInfo("c_game135_game2_cow_all", "", "cow", "", "response", new String[]{"", "", "合音", "", "C"}),
                new JadeVoiceInfo("c_game135_game2_cranberry_all", "", "cranberry", "", "response", new String[]{"", "", "合音", "", "C"}),
                new JadeVoiceInfo("c_game135_game2_crayon_all", "", "crayon", "", "response", new String[]{"", "", "合音", "", "C"}),
                new JadeVoiceInfo("c_game135_game2_crow_all", "", "crow", "", "response", new String[]{"", "", "合音", "", "C"}),
        };
    }
}
