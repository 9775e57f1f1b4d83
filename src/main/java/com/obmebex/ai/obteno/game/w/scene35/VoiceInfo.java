/*
 * Lists scene 35's eight voice lines in speaking order, numbered 1 to 8 in their keys, each with
 * its spoken text mixing Chinese and English and a four-string array. The third string follows the
 * key suffix: the three _z lines carry joy, the three _witch lines carry 大小姐, and the _bird and
 * _bride lines carry their own values. The second string is empty in all eight entries.
 */
package com.obmebex.ai.obteno.game.w.scene35;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("w_scene35_1_bird", "", "Wow! 这么多好吃的！", "", "", new String[] { "1", "", "跟班", "" }),
                new JadeVoiceInfo("w_scene35_2_z", "", "你吃这个蛋糕，cake", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("w_scene35_3_witch", "", "嗯！", "", "", new String[] { "1", "", "大小姐", "" }),
                new JadeVoiceInfo("w_scene35_4_z", "", "配上 watermelon 果汁", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("w_scene35_5_witch", "", "啊！", "", "", new String[] { "1", "", "大小姐", "" }),
                new JadeVoiceInfo("w_scene35_6_z", "", "还有这个，pizza，也超好吃！", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("w_scene35_7_witch", "", "哦！", "", "", new String[] { "1", "", "大小姐", "" }),
                new JadeVoiceInfo("w_scene35_8_bride", "", "感谢大家今天来参加我们的，wedding，下面的烟花表演，大家一起来看吧！Let's all enjoy the fireworks.", "", "", new String[] { "1", "", "新娘", "" }),

        };

    }

}
