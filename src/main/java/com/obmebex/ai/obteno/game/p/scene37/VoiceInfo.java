/*
 * Lists scene 37's voice lines, each keyed as p_scene37_ followed by a number and a role, with the
 * spoken text as the third argument and a four-string array whose first element is 1 and whose
 * third names the speaker.
 */
package com.obmebex.ai.obteno.game.p.scene37;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Four of the six lines mix Chinese and English text.
        data = new JadeVoiceInfo[]{
                // AUTO-GEN-START

                // @formatter:off

				new JadeVoiceInfo("p_scene37_2_penguin", "", "妈妈，妈妈! 你看！是他们救了我！", "", "", new String[]{"1", "", "mia", ""}),
				new JadeVoiceInfo("p_scene37_3_penguinmother", "", "真是太感激了。Thank you so much！", "", "", new String[]{"1", "", "李安然", ""}),
				new JadeVoiceInfo("p_scene37_4_penguinmother", "", "我想把这张有我们的名字 ，/ppp/ penguin ，企鹅的能量卡片，送给你们。", "", "", new String[]{"1", "", "李安然", ""}),

				new JadeVoiceInfo("p_scene37_8_z", "", "thank you！企鹅，penguin。", "", "", new String[]{"1", "", "lily", ""}),

				new JadeVoiceInfo("p_scene37_14_peter", "", "wonderful！现在所有的问题都解决了！大家来一起庆祝一下吧。Let's celebrate!", "", "", new String[]{"1", "", "oscar", ""}),


				new JadeVoiceInfo("p_scene37_15_all", "", "好耶！", "", "", new String[]{"1", "", "ben&lily", ""}),
                // @formatter:on

                // AUTO-GEN-END
        };
    }
}
