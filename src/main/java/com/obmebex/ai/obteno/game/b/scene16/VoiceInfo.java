/*
 * Registers the scene's voice lines by id, each with spoken text, a category of game, hint or
 * responses where one is set, a flag and a four-string array. BScene16World plays four of them by
 * id: the police opener, the two room hints and the wrong-answer response.
 */
package com.obmebex.ai.obteno.game.b.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The two room hints differ in category: b_scene16_2_yangyang is game and plays once after
        // the police line, and b_scene16_3_yangyang is hint and serves as the idle prompt.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_scene16_1_policebigb", "",
                        "嫌疑人都在审讯室了，我们先来审问一下 /bbb/bear 先生。",
                        "", "game", true, new String[]{"", "", "martin", ""}),
                new JadeVoiceInfo("b_scene16_2_yangyang", "p1[name]p2",
                        "审讯室门上有嫌疑人的头像，_______先来找到关押，/bbb/Bear， 先生的审讯室吧。 find the room Mr. bear is in.",
                        "", "game", true, new String[]{"", "", "victor", ""}),
                new JadeVoiceInfo("b_scene16_3_yangyang", "[name]p1",
                        "______来点一点房间的门，找到关押, /bbb/bear, 先生的审讯室, find the room Mr. bear is in.",
                        "", "hint", true, new String[]{"", "", "victor", ""}),
                new JadeVoiceInfo("b_scene16_4_z", "",
                        "Found it! Bear! 我们进去吧。",
                        "", "", false, new String[]{"2", "", "nora", ""}),
                new JadeVoiceInfo("b_scene16_game1_wrong1_yangyang", "",
                        "不对哦，这里是关押，bees，的房间，look closer",
                        "", "responses", true, new String[]{"", "", "victor", ""}),

        };
    }

}
