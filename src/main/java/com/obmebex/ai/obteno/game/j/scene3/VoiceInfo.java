/*
 * Lists scene 3's voice lines by key. Each entry gives a template, the spoken text, a category
 * such as game, hint or responses, and a four-field extra array.
 */
package com.obmebex.ai.obteno.game.j.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // JScene3World speaks j_scene3_2_yangyang when the find stage starts and uses
        // j_scene3_3_yangyang as the repeated idle hint. It plays the game1_a and game1_h
        // responses for wrong taps on slots tagged 3 and 4.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_scene3_1_z", "",
                        "我们到了！", "", "", new String[]{"1", "", "lily", ""}
                ),
                new JadeVoiceInfo("j_scene3_2_yangyang", "p1[name]p2",
                        "嗯 ______我们来找一找，哪栋房子是J精灵的家吧！Can you find the J fairy's house?",
                        "", "game", new String[]{"", "", "tom", ""}
                ),
                new JadeVoiceInfo("j_scene3_3_yangyang", "[name]p1",
                        "______找到带有字母J的房子, find the house with letter J on it.",
                        "", "hint", new String[]{"", "", "tom", ""}
                ),
                // 胜利
                new JadeVoiceInfo("j_scene3_4_z", "",
                        "找到了，let's go！", "", "", new String[]{"2", "", "lily", ""}
                ),
                new JadeVoiceInfo("j_scene3_5_yangyang", "",
                        "好！", "", "", new String[]{"2", "", "tom", ""}
                ),
                // responses
                new JadeVoiceInfo("j_scene3_game1_h_yangyang", "",
                        "不对哦，这是带字母H的房子，try again", "", "responses", new String[]{"", "", "tom", ""}),
                new JadeVoiceInfo("j_scene3_game1_a_yangyang", "",
                        "no no 这不是J精灵的房子， 房子上是字母a", "", "responses", new String[]{"", "", "tom", ""}),
                new JadeVoiceInfo("<j>", "", "j", "", "responses", new String[]{"", "", "合音", ""}
                ),
        };
    }
}
