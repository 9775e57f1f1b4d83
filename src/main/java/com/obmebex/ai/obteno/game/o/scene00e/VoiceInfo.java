/*
 * Holds the voice lines for this scene. Each entry pairs a key with its spoken text and a
 * four-string array whose third string names the voice. The keys run in order from 2 to 7.
 */
package com.obmebex.ai.obteno.game.o.scene00e;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each key ends in the speaker tag, such as "_ostrich" or "_all", and the array's first
        // string is "1" in every entry here.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("o_scene00e_2_ostrich", "", "坐到我身上来。Hop on！", "", "",
                        new String[]{"1", "", "benny", ""}),
                new JadeVoiceInfo("o_scene00e_3_all", "", "okay！", "", "",
                        new String[]{"1", "", "adam&joy", ""}),
                new JadeVoiceInfo("o_scene00e_4_z", "", "鸵鸟，ostrich，不是不会飞吗？", "", "",
                        new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene00e_5_ostrich", "", "谁说我要飞啦！", "", "",
                        new String[]{"1", "", "benny", ""}),
                new JadeVoiceInfo("o_scene00e_6_all", "", "啊~~~~", "", "",
                        new String[]{"1", "", "adam&joy", ""}),
                new JadeVoiceInfo("o_scene00e_7_ostrich", "", "哈哈哈哈~ easy peasy! my little friends!", "", "",
                        new String[]{"1", "", "benny", ""}),
        };
    }
}
