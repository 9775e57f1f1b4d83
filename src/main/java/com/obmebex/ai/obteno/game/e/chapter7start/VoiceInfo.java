/*
 * Fills the inherited data array with two voice entries, each with an id, bilingual line text, and
 * a four-slot array with a name in the third slot; only the first passes "[name]p1".
 */
package com.obmebex.ai.obteno.game.e.chapter7start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("e_chapter7start_1_yangyang", "[name]p1", "_____你休息的怎么样？ How was your break? 我们一起去找 doctor elephant 商量一下，怎样恢复龙蛋的最后一层能量。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_chapter7start_2_z", "", "嗯，doctor elephant 我们来啦！Let's go!", "", "", new String[]{"", "", "joy", ""}),
        };
    }
}
