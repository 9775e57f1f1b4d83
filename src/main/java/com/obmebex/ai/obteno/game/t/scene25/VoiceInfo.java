/*
 * Lists scene 25's five voice lines. Each pairs an id, numbered 1 to 5 with a speaker suffix, with
 * its spoken text and a four-string array whose third value changes with that suffix.
 */
package com.obmebex.ai.obteno.game.t.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Both turtlepriest lines share the third value 老头.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("t_scene25_1_z", "", "great！盒子打开了！The box opened!", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("t_scene25_2_turtlepriest", "", "key of time，现在就交给你们，拜托了！", "", "", new String[] { "1", "", "老头", "" }),
                new JadeVoiceInfo("t_scene25_3_yangyang", "", "好！", "", "", new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("t_scene25_4_turtlepriest", "", "这座庙里有一个传送阵，可以把你们送到那个部落。", "", "", new String[] { "1", "", "老头", "" }),
                new JadeVoiceInfo("t_scene25_5_all", "", "fantastic！", "", "", new String[] { "1", "", "adam&joy", "" })
        };
    }
}
