/*
 * Builds a fixed table of spoken lines by filling the inherited data array with JadeVoiceInfo
 * entries in the constructor. Each entry pairs a key with a second string, the line's text, an
 * empty fourth argument, a category tag and a four-element string array. The keyed lines are
 * grouped by tag: untagged narration, one "game" line, one "hint" line and five "responses"
 * entries.
 */
package com.obmebex.ai.obteno.game.e.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * All setup happens here, so data is populated as soon as an instance is created.
	 */
	public VoiceInfo() {
		// The two lines containing a "_____" gap are the only ones whose second argument holds
		// "[name]". The five "responses" entries "<a>" to "<e>" spell out the a b c d e order
		// announced by e_scene5_5_z. The first element of each trailing array is "1" before that
		// success line, "2" from it onward, and empty for the tagged entries.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("e_scene5_0_guard", "",
						"欢迎来到试炼场的第三站。",  "", "",
						new String[] { "1", "", "kelvin", "" }),
				new JadeVoiceInfo("e_scene5_1_guard", "",
						"这次的挑战，是要做出一条苏格兰裙, a kilt。苏格兰裙是苏格兰的传统男士服装，我们，Edinburgh，的男士在一些正式场合和体育比赛中都会穿。",
						"", "",
						new String[] { "1", "", "kelvin", "" }),
	            new JadeVoiceInfo("e_scene5_2_guard", "",
	                    "这是一台织布机，a weaving machine，但是它的毛线顺序乱了，你们要想办法把它修好，来织出一块格子布料。",
	                    "", "",
	                    new String[] { "1", "", "kelvin", "" }),	            
				new JadeVoiceInfo(
						"e_scene5_3b_yangyang",
						"p1[name]p2",
						"好的，_____我们来试一试，把织布机上的毛线，按照字母顺序排好吧  let's line the thread up in alphabetical orders to fix the weaving machine.",
						"", "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo(
                        "e_scene5_4_yangyang",
                        "[name]p1",
                        "_____来把织布机上的毛线, 按照字母顺序排好, line the thread up in the correct orders.",
                        "", "hint", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("e_scene5_5_z",
                        "",
                        "hooray！We did it！毛线的正确顺序是 a b c d e",  "", "",
                        new String[] { "2", "", "joy", "" }),
                new JadeVoiceInfo("e_scene5_5a_yangyang",
                        "",
                        "看，织布机开始工作了。The weaving machine is working again!",  "", "",
                        new String[] { "2", "", "adam", "" }),
				new JadeVoiceInfo("e_scene5_6_guard", "",
						"做得很好，一块格子布料织好了。我们现在进入下一步吧。",
						"", "",
						new String[] { "2", "", "kelvin", "" }),
	                     new JadeVoiceInfo("<a>", "", "a",
	                  "",  "responses", new String[] { "", "", "合音", "" }),
	                     new JadeVoiceInfo("<b>", "", "b",
	                     "",  "responses", new String[] { "", "", "合音", "" }),
	                     new JadeVoiceInfo("<c>", "", "c",
	                     "",  "responses", new String[] { "", "", "合音", "" }),
	                     new JadeVoiceInfo("<d>", "", "d",
	                     "",  "responses", new String[] { "", "", "合音", "" }),
	                     new JadeVoiceInfo("<e>", "", "e",
	                     "",  "responses", new String[] { "", "", "合音", "" })
		};
	}
}
