/*
 * Holds scene 20's seven voice lines, keyed t_scene20_<index>_<speaker> with indexes 0 to 6. Each
 * entry carries its subtitle text, which is Chinese with English added in most entries. It also
 * carries a four-string array whose third item names the speaker: "joy", "adam", "老头" or
 * "adam&joy".
 */
package com.obmebex.ai.obteno.game.t.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Every entry here has "1" as the first array item. Numbering starts at 0, while scene
        // 21's list starts at 1.
        data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("t_scene20_0_z", "",
					"啊！时间沙漏被抢走了。难怪时间，time，开始错乱了。No wonder the time is all wrong.", "", "",
					new String[] { "1", "", "joy", "" }),
			new JadeVoiceInfo("t_scene20_1_yangyang", "",
					"turtle 长老，您还记得这群强盗有什么特别的地方吗？Do you remember anything special about them?", "",
					"", new String[] { "1", "", "adam", "" }),
			new JadeVoiceInfo("t_scene20_2_turtlepriest", "", "嗯。。。。 哦！对了，他们的衣服上都有个图案。", "", "",
					new String[] { "1", "", "老头", "" }),
			new JadeVoiceInfo("t_scene20_3_turtlepriest", "",
					"那个图案我好像在哪里看到过。。。。我想起来了，就在一本书里! 我去把它拿过来。Let me get the book!", "", "",
					new String[] { "1", "", "老头", "" }),
			new JadeVoiceInfo("t_scene20_4_turtlepriest", "", "就是这本！Here it is.", "", "",
					new String[] { "1", "", "老头", "" }),
			new JadeVoiceInfo("t_scene20_5_turtlepriest", "",
					"我们这边每本书上，都有一个跟 time 有关的机关，这本书，需要在月光下才能打开。", "", "",
					new String[] { "1", "", "老头", "" }),
			new JadeVoiceInfo("t_scene20_6_all", "", "okay!", "", "", new String[] { "1", "", "adam&joy", "" }) };
    }

}
