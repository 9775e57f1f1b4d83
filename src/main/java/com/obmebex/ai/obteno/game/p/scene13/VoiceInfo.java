/*
 * Voice table for scene 13: the constructor fills the inherited data array with one entry per
 * clip. Each entry holds a key, an optional second argument, the spoken text, an empty fourth
 * string, a category string, and a four-slot string array. The first slot of that array is "1",
 * "2" or empty, and the third slot is a name label. Categories separate the plain narrative lines
 * (empty) from the single "game" prompt, the single "hint", and the "responses" clips.
 */
package com.obmebex.ai.obteno.game.p.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
	    // The seven narrative entries come first, and only they set the first slot: "1" for the
	    // opening four and "2" for the closing two. The hint is the only entry with a non-empty
	    // second argument ("[name]p1"), and its text begins with a run of underscores. The
	    // "responses" group holds three wrong-order replies and sixteen single-letter clips keyed
	    // "<a>" through "<p>". A ball lettered past p would have no clip in this table.
	    data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("p_scene13_1_bigp", "", "这只，penguin，应该是走丢了，我们想办法帮帮它吧。Let's help the little penguin!", "", "", new String[] { "1" , "" , "mark", "" }),
			new JadeVoiceInfo("p_scene13_2_smallp", "", "嗯，我有一个冰雪魔法，可以把水冻起来，连成一条路。", "", "", new String[] { "1" , "" , "张小红", "" }),
			new JadeVoiceInfo("p_scene13_3_all", "", "太好了！", "", "", new String[] { "1" , "" , "leo&amy", "" }),
			new JadeVoiceInfo("p_scene13_4_smallp", "", "我在水面上放了一些冰雪能量球，你们能帮我，按照字母顺序，把它们连起来吗？Can you connect the balls in alphabet order?", "", "game", new String[] { "" , "" , "张小红", "" }),
			new JadeVoiceInfo("p_scene13_5_yangyang", "[name]p1", "_____按照字母顺序把冰雪能量球连起来。Connect the balls in alphabet order!", "", "hint", new String[] { "" , "" , "leo", "" }),
			new JadeVoiceInfo("p_scene13_6_z", "", "超级棒！冰雪能量球结成冰了。We did it! 我们快点去救那只可怜的， penguin。", "", "", new String[] { "2" , "" , "amy", "" }),
			new JadeVoiceInfo("p_scene13_7_all", "", "好耶！", "", "", new String[] { "2" , "" , "leo&mark&张小红", "" }),
			new JadeVoiceInfo("p_scene13_game1_wrong1_smallp", "", "不对哦，要按字母顺序连接光球，try again", "", "responses", new String[] { "" , "" , "张小红", "" }),
			new JadeVoiceInfo("p_scene13_game1_wrong2_smallp", "", "no no，连接的顺序不对，think harder", "", "responses", new String[] { "" , "" , "张小红", "" }),
			new JadeVoiceInfo("p_scene13_game1_wrong3_smallp", "", "nope，这不是字母顺序，look carefully", "", "responses", new String[] { "" , "" , "张小红", "" }),
			new JadeVoiceInfo("<a>", "", "a", "", "responses", new String[] { "" , "" , "合音", "" }),
			new JadeVoiceInfo("<b>", "", "b", "", "responses", new String[] { "" , "" , "合音", "" }),
			new JadeVoiceInfo("<c>", "", "c", "", "responses", new String[] { "" , "" , "合音", "" }),
			new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[] { "" , "" , "合音", "" }),
			new JadeVoiceInfo("<e>", "", "e", "", "responses", new String[] { "" , "" , "合音", "" }),
			new JadeVoiceInfo("<f>", "", "f", "", "responses", new String[] { "" , "" , "合音", "" }),
			new JadeVoiceInfo("<g>", "", "g", "", "responses", new String[] { "" , "" , "合音", "" }),
			new JadeVoiceInfo("<h>", "", "h", "", "responses", new String[] { "" , "" , "合音", "" }),
			new JadeVoiceInfo("<i>", "", "i", "", "responses", new String[] { "" , "" , "合音", "" }),
			new JadeVoiceInfo("<j>", "", "j", "", "responses", new String[] { "" , "" , "合音", "" }),
			new JadeVoiceInfo("<k>", "", "k", "", "responses", new String[] { "" , "" , "合音", "" }),
			new JadeVoiceInfo("<l>", "", "l", "", "responses", new String[] { "" , "" , "合音", "" }),
			new JadeVoiceInfo("<m>", "", "m", "", "responses", new String[] { "" , "" , "合音", "" }),
			new JadeVoiceInfo("<n>", "", "n", "", "responses", new String[] { "" , "" , "合音", "" }),
			new JadeVoiceInfo("<o>", "", "o", "", "responses", new String[] { "" , "" , "合音", "" }),
			new JadeVoiceInfo("<p>", "", "p", "", "responses", new String[] { "" , "" , "合音", "" })
	    };
	}

}
