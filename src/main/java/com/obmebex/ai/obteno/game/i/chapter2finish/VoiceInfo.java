/*
 * Holds the two spoken lines of the chapter-two finish scene in the inherited data array, tagged
 * "joy" and "adam" in the third slot of each string array; both file paths are empty strings.
 */
package com.obmebex.ai.obteno.game.i.chapter2finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_chapter2finish_1_z", "", "yay！终于找到 i精灵了，他们举办的昆虫，insect，大会，真好玩。原来，insects，的世界这么精彩，They're so amazing!", "", "", new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("i_chapter2finish_2_yangyang", "", "嗯，我们先来休息一下，Let's take a break first，等参观完了昆虫大会，就一起回魔法学院去。", "", "", new String[] {"", "", "adam", ""})
        };
    }
}
