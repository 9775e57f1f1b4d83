/*
 * Holds this package's two voice lines in order, with z speaking first and yangyang replying
 * second.
 */
package com.obmebex.ai.obteno.game.a.chapter3finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the second entry has a non-empty second argument, "p1[name]p2", and its text holds
        // a run of underscores after its first word.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_chapter3finish_1_z", "", "太好了，that's great！我们已经知道原来A精灵房间里的脚印是鳄鱼，alligator的。", "", "",new String[]{"1", "", "joy", ""}),
				new JadeVoiceInfo("a_chapter3finish_2_yangyang", "p1[name]p2", "嗯，____ 我们来休息一下，let's rest a little for now. 等你回来，再一起去找 alligator 大坏蛋吧。", "", "",new String[]{"1", "", "adam", ""})
        };
    }

}
