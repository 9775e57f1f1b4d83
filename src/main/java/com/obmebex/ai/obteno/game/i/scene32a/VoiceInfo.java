/*
 * Lists the six voice lines of i.scene32a, each tagged in its fifth field as story, game or hint,
 * or left empty.
 */
package com.obmebex.ai.obteno.game.i.scene32a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        super();
        // The game and hint entries are the only ones with [name]p1 in the second field, and their
        // text starts with a run of underscores; only the last entry sets the array's first slot,
        // to 2.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_scene32a_0_villain1", "", "让你们尝尝我昆虫军团的厉害！", "", "story", new String[]{"", "", "林先生", ""}),
                new JadeVoiceInfo("i_scene32a_1_yangyang", "[name]p1", "______帮我移动，发射炮弹，击败昆虫军团! move my icon sideways to shoot and defeat the insect's army", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene32a_2_yangyang", "[name]p1", "______ 来移动我，发射炮弹! move my icon sideways to attack!", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene32a_3_z", "", "加油 加油！", "", "story", new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("i_scene32a_4_z", "", "我们快要成功了！", "", "story", new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("i_scene32a_5_z", "", "awesome！We defeated the insects army！", "", "", new String[]{"2", "", "mia", ""}),


        };

    }

}
