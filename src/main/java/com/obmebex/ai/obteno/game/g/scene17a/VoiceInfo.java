/*
 * Spoken lines of scene 17a, keyed like those of scene 16. g_scene17a_3_yangyang is the speech
 * prompt: it has [name]p1 and game in its second and fifth fields, its text holds the phrase
 * blackout powder, and AsrSequence plays it as its start action.
 */
package com.obmebex.ai.obteno.game.g.scene17a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_scene17a_1_demeter", "", "这就是那只捣蛋的Gobble，我已经把它关起来了。", "", "", new String[]{"1","","李静文",""}),
                new JadeVoiceInfo("g_scene17a_2_yangyang", "", "好，我们先来召唤，miss butterfly，的神奇粉末吧！", "", "", new String[]{"1","","adam",""}),
                new JadeVoiceInfo("g_scene17a_3_yangyang", "[name]p1", "_____跟我一起说：/bbb/blackout powder", "", "game", new String[]{"","","adam",""}),
                new JadeVoiceInfo("g_scene17a_3a_z", "", "yay!", "", "", new String[]{"2","","joy",""}),
                new JadeVoiceInfo("g_scene17a_4_yangyang", "", "我们用在Gobble身上试试吧！", "", "", new String[]{"2","","adam",""}),
        };
    }
}
