/*
 * Holds the two w.scene25 dialogue lines: the bird's plan to give the whale wings and ride it to
 * the wedding, and the witch's agreement. The first element of each line's trailing array is "1".
 */
package com.obmebex.ai.obteno.game.w.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] { 
            new JadeVoiceInfo("w_scene25_1_bird", "", "这次我们让小鲸鱼，/www/whale，出马！给他装上 witch 小姐的魔力翅膀，wings，我们骑着它一起去那边的wedding，给他们捣乱！We can ride the whale to the wedding and mess things up!", "", "", new String[]{"1", "", "跟班", ""}),
            new JadeVoiceInfo("w_scene25_2_witch", "", "你这主意不错！Let's do it!", "", "", new String[]{"1", "", "大小姐", ""})
        };
    }
}
