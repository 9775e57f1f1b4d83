/*
 * Lists the twelve scene 20 voice lines. Keys run from e_scene20_1 to e_scene20_12, each with a
 * speaker suffix, and each entry has bilingual subtitle text and a four-entry string array.
 * Entries with the same suffix always share the same third array value. Only keys 7 and 10 carry
 * p1[name] and begin their text with a run of underscores. These are the two guide voices GameStep
 * plays in EScene20World: key 7 when stepIndex is 1, and key 10 otherwise.
 */
package com.obmebex.ai.obteno.game.e.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo(){
		this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("e_scene20_1_z", "", "咦，miss owl 你也在这里, good to see you again.", "", "", new String[] { "", "", "jared", "" }),
                new JadeVoiceInfo("e_scene20_2_yangyang", "", "miss owl 找到你太好了，接下来我们怎么走呀, where should we go now?", "", "", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("e_scene20_3_owl", "", "我感觉到the enchanted bottle的气息越来越强了，应该就在这个通道里面。我们沿着小路往前走吧, let's follow the road ahead.", "", "", new String[] { "", "", "elsa", "" }),
                new JadeVoiceInfo("e_scene20_4_z", "", "这里好像一个迷宫, a maze，有好几条岔路，我们应该走哪一条呢, which way should we go?？", "", "", new String[] { "", "", "jared", "" }),
                new JadeVoiceInfo("e_scene20_5_owl", "", "我之前进来的时候，看到第一扇门是心形的, the heart shaped，路上还有些不同形状的宝石，", "", "", new String[] { "", "", "elsa", "" }),
                new JadeVoiceInfo("e_scene20_6_owl", "", "我猜，可能是要把相同形状的宝石，放进门里，就能找到正确的路了, maybe we're looking for a gemstone with the same shape.", "", "", new String[] { "", "", "elsa", "" }),
                new JadeVoiceInfo("e_scene20_7_yangyang", "p1[name]", "______试一试找到心形的宝石，把它放进心形的门里. Let's try putting the heart shaped gemstone into the heart shaped door.", "", "", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("e_scene20_8_z", "", "找对了，you're right! 果然是这条路。", "", "", new String[] { "", "", "jared", "" }),
                new JadeVoiceInfo("e_scene20_9_owl", "", "接下里应该跟之前也是类似的，这次的门是五角星形状的。Let's do the same with star shape this time.", "", "", new String[] { "", "", "elsa", "" }),
                new JadeVoiceInfo("e_scene20_10_yangyang", "p1[name]", "_____ 来把相同形状的宝石，放进门里。Put the gemstone with matching shape into the door.", "", "", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("e_scene20_11_owl", "", "不错不错，我们到了！We're here!", "", "", new String[] { "", "", "elsa", "" }),
                new JadeVoiceInfo("e_scene20_12_z", "", "哈哈，终于找到 the enchanted bottle了。", "", "", new String[] { "", "", "jared", "" }),
        };
	}
}
