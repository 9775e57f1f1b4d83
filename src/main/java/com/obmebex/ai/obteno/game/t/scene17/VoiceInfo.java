/*
 * Lists the voice lines of scene 17 by filling the inherited data array with JadeVoiceInfo entries
 * keyed t_scene17_*. TScene17World speaks t_scene17_5 and t_scene17_6 in setupStage and
 * t_scene17_7 as the idle hint. createWrongAnswerAction uses a key patterned on the three
 * game1_wrong entries.
 */
package com.obmebex.ai.obteno.game.t.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The fifth argument is game for t_scene17_5 and 6, hint for 7, responses for the three
		// game1_wrong entries, and empty for the rest. The first string of the trailing array is 1
		// for entries 1 to 4, 2 for entries 8 to 16, and empty for the in-game entries. Entries 6
		// and 7 also pass [name]p1 as their second argument.
		data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("t_scene17_1_bigt", "", "这里的房子怎么都坏了？What happened here?", "", "", new String[] {"1", "", "大T", ""}),
                new JadeVoiceInfo("t_scene17_1a_turtlepriest", "", "help help！救命啊！", "", "", new String[] {"1", "", "老头", ""}),
                new JadeVoiceInfo("t_scene17_2_smallt", "", "我好像听到了什么声音。I think I heard something.", "", "", new String[] {"1", "", "小t", ""}),
                new JadeVoiceInfo("t_scene17_3_turtlepriest", "", "help help！救命啊！", "", "", new String[] {"1", "", "老头", ""}),
                new JadeVoiceInfo("t_scene17_4_z", "", "嗯，好像是有人在求救。", "", "", new String[] {"1", "", "eva", ""}),
                new JadeVoiceInfo("t_scene17_5_yangyang", "", "我们一起来找一找，是从哪里传来的求救声吧。Where is that voice coming from?", "", "game", new String[] {"", "镜头放大一点", "max", ""}),
                new JadeVoiceInfo("t_scene17_6_yangyang", "[name]p1", "____你能在周围看一看，哪里有人在求救吗？Can you see who is calling for help?", "", "game", new String[] {"", "", "max", ""}),
                new JadeVoiceInfo("t_scene17_7_yangyang", "[name]p1", "____到处找找，有没有人在求救。Look around! Who is saying ‘Help! Help!’", "", "hint", new String[] {"", "", "max", ""}),
                new JadeVoiceInfo("t_scene17_8_z", "", "找到了！", "", "", new String[] {"2", "", "eva", ""}),
                new JadeVoiceInfo("t_scene17_8a_z", "", "这是什么？What is it?", "", "", new String[] {"2", "", "eva", ""}),
                new JadeVoiceInfo("t_scene17_9_yangyang", "", "是一只乌龟，/ttt/turtle!", "", "", new String[] {"2", "", "max", ""}),
                new JadeVoiceInfo("t_scene17_10_z", "", "对对对，是乌龟，turtle，它被绑住了。", "", "", new String[] {"2", "", "eva", ""}),
                new JadeVoiceInfo("t_scene17_11_bigt", "", "啊！这是守护这座庙的，turtle 长老。", "", "", new String[] {"2", "", "大T", ""}),
                new JadeVoiceInfo("t_scene17_12_yangyang", "", "我来帮他松绑。Let me help!", "", "", new String[] {"2", "", "max", ""}),
                new JadeVoiceInfo("t_scene17_13_yangyang", "", "嘿！", "", "", new String[] {"2", "", "max", ""}),
                new JadeVoiceInfo("t_scene17_14_turtlepriest", "", "啊！谢谢你们！Thank you!", "", "", new String[] {"2", "", "老头", ""}),
                new JadeVoiceInfo("t_scene17_15_smallt", "", "turtle 长老，发生了什么事？What happened here?", "", "", new String[] {"2", "", "小t", ""}),
                new JadeVoiceInfo("t_scene17_16_turtlepriest", "", "唉！大事不好了。你们快跟我来。", "", "", new String[] {"2", "", "老头", ""}),
                new JadeVoiceInfo("t_scene17_game1_wrong1_yangyang", "", "nope，不在这里，look carefully", "", "responses", new String[] {"", "", "max", ""}),
                new JadeVoiceInfo("t_scene17_game1_wrong2_yangyang", "", "no no，这里没有，try somewhere else", "", "responses", new String[] {"", "", "max", ""}),
                new JadeVoiceInfo("t_scene17_game1_wrong3_yangyang", "", "这里没有人，再找找。", "", "responses", new String[] {"", "", "max", ""}),

		};
	}

}
