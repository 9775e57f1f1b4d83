/*
 * Declares the scene's voice lines by id, each with its spoken text and a four-element tag array.
 * The puzzle stage plays two of them through the YangYang wrapper: e_scene32_6_yangyang, tagged
 * game, when it prepares, and e_scene32_7_yangyang, tagged hint, on drag start. These two are the
 * only entries whose second field is set, and it contains [name].
 */
package com.obmebex.ai.obteno.game.e.scene32;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // The first tag element is 1 for the four opening entries, empty for the two puzzle
        // entries and 2 for the last four.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_scene32_1_z", "", "这里就是龙穴了吧。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("e_scene32_3_z", "", "可是大门关着。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("e_scene32_3a_yangyang", "", "门上面有图案，我们过去看看吧。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("e_scene32_3b_z", "", "咦？这些图案可以转动。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("e_scene32_6_yangyang", "p1[name]p2", "嗯，______我们来试一试，转动门上面的图案碎片，看看会拼出什么。Try turning the pictures on the door and see if it makes anything.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene32_7_yangyang", "[name]p1", "______转动门上的图案碎片, turn the pictures on the door.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene32_7a_z", "", "we did it！图案拼好了，是一条龙，dragon.", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("e_scene32_7b_yangyang", "", "这应该是，draco the dragon，的画像。", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("e_scene32_8_z", "", "look！The door is open！", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("e_scene32_9_yangyang", "", "let's go！", "", "", new String[]{"2", "", "adam", ""}),

        };
    }
}
