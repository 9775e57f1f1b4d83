/*
 * Defines the voice-line table for review game 185 by filling the inherited data array with
 * JadeVoiceInfo entries when the object is built. The numbered keys hold the inn-building
 * dialogue, and <inn_en> holds the single reply.
 */
package com.obmebex.ai.obteno.game.review.game185;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        // Entries 7 and 8 carry [name]p1 in the second argument, and their text starts with
        // underscores. Entry 8 is the only hint, and it gives the tap-to-add-a-level instruction.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_game185_1_z", "", "阳阳，i 精灵带我们去住的小旅馆，inn，虽然不大，但是很温馨。", "", "", new String[]{"1", "", "joy", "", "i"}),
                new JadeVoiceInfo("i_game185_2_yangyang", "", "嗯，我们一起来玩个游戏，建一座舒服的，inn，怎么样？", "", "", new String[]{"1", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game185_3_z", "", "好呀好呀！", "", "", new String[]{"1", "", "joy", "", "i"}),
                new JadeVoiceInfo("i_game185_4_yangyang", "", "look，inn，的第一层已经建好了，我们需要把，inn，继续加高。", "", "", new String[]{"1", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game185_5_yangyang", "", "像这样，在第二层正好对准第一层的时候，按一按屏幕，把它砌起来。", "", "", new String[]{"1", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game185_6_yangyang", "", "要注意哦，如果有超出下面一层的墙壁，这部分就砌不起来，不能用了。", "", "", new String[]{"1", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game185_7_yangyang", "[name]p1", "____ 来试试看，你能建成几层高的，inn。", "", "", new String[]{"1", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game185_8_yangyang", "[name]p1", "_____ 快来按一按屏幕，给，inn，加高一层。Tap the screen to add another level of the inn.", "", "hint", new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game185_10_yangyang", "", "游戏结束了，来看看你造的，inn，有几层高。", "", "story", new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("<inn_en>", "", "inn", "", "response", new String[]{"", "", "合音", "", "i"}),
        };
    }
}
