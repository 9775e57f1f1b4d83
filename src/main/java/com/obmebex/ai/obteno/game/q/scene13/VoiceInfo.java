/*
 * Holds scene 13's five voice lines as JadeVoiceInfo entries, using the same id, transcript and
 * four-string layout as scene 12b.
 */
package com.obmebex.ai.obteno.game.q.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Every entry here has "1" as its first array element. The two firstnationpeople lines
        // share one voice name, and so do the two yangyang lines.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_scene13_1_curator", "", "这里就是原住民文化展厅了。", "", "", new String[]{"1", "", "林阿姨", ""}),
                new JadeVoiceInfo("q_scene13_2_yangyang", "", "长老您好！我们想向您打听点事。May we ask a few questions?", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("q_scene13_3_firstnationpeople", "", "Sure, 但等我先把这个箭筒，/qqq/quiver，修好。", "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("q_scene13_4_yangyang", "", "我们的背包里有工具，我们来帮你一起修吧！We can help with that!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("q_scene13_5_firstnationpeople", "", "That would be wonderful!", "", "", new String[]{"1", "", "charlie", ""}),
        };
    }
}
