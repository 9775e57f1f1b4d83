/*
 * Describes the seven voice lines of scene 39 as JadeVoiceInfo entries: a key, the line's text
 * mixing Chinese and English, and a five-string option array. In every entry here the array's
 * first string is "1", while scene 4's in-game prompts leave that string empty.
 */
package com.obmebex.ai.obteno.game.y.scene39;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("", "", "谢谢你们，把拍卖，/yyy/yacht，赚的钱都送给了我们部落，thank you!", "", "", new String[] {"1", "", "kelvin", "", ""}),
				new JadeVoiceInfo("y_scene39_2_bigy", "", "You're welcome! 你快拿钱去买食物吧。", "", "", new String[] {"1", "", "charlie", "", ""}),
				new JadeVoiceInfo("", "", "", "", "", new String[] {"1", "", "kelvin", "", ""}),
				new JadeVoiceInfo("y_scene39_3a_z", "", "Thank you! Yak 牦牛。", "", "", new String[] {"1", "", "", "", ""}),
				new JadeVoiceInfo("", "", "", "", "", new String[] {"1", "", "kelvin", "", ""}),
				new JadeVoiceInfo("y_scene39_4_smally", "", "我们也一起回魔法学校吧。Let's go back!", "", "", new String[] {"1", "", "benny", "", ""}),
				new JadeVoiceInfo("y_scene39_5_all", "", "", "", "", new String[] {"1", "", "", "", ""})
        };
    }
}
