/*
 * Supplies the voice-line table for scene 6 by filling the inherited data array with JadeVoiceInfo
 * records in its constructor. Each record pairs an id with an optional name template, the spoken
 * text, a category tag and a four-slot string array whose third slot holds the speaker label. The
 * numbered lines come first in id order, followed by a one-letter entry and then six wrong-answer
 * responses split across two games.
 */
package com.obmebex.ai.obteno.game.j.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo () {
		// Nineteen records are built here: twelve numbered lines, then the entry with id "<j>",
		// then three wrong-answer lines each for game1 and game2. The fifth argument is "game",
		// "hint", "responses" or empty. Only records tagged "game" or "hint" carry a template
		// ("p1[name]p2" or "[name]p1"), and each of those has a run of underscores in its text.
		// The first array slot holds "1", "2" or "3" on every untagged line and is empty on every
		// tagged one.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("j_scene6_1_smallj", "", "魔法船舵平时是一张标着字母J的图纸。", "", "", new String[] {"1", "", "Amelia", ""}),                              
new JadeVoiceInfo("j_scene6_1a_smallj", "", "你们能不能帮我在房间里找一找，标着字母J的图纸在哪里？Would you help me find the pattern first?", "", "game", new String[] {"", "", "Amelia", ""}),                              
new JadeVoiceInfo("j_scene6_2_yangyang", "p1[name]p2", "好的，_____来帮忙找一找，哪里有标着字母 J 的图纸。Can you find a paper with letter J printed on it?", "", "game", new String[] {"", "", "adam", ""}),                              
new JadeVoiceInfo("j_scene6_3_yangyang", "[name]p1", "____来找到标着字母J的图纸, find the paper with letter J printed on it.", "", "hint", new String[] {"", "", "adam", ""}),                              
new JadeVoiceInfo("j_scene6_4_smallj", "", "找到了！that's right, 就是这张！", "", "", new String[] {"2", "", "Amelia", ""}),                              
new JadeVoiceInfo("j_scene6_5_smallj", "", "现在我们需要按顺序把图纸折起来，折好以后会看到一个完整的船舵图形。now we can fold the paper inward to complete the picture.", "", "game", new String[] {"", "", "Amelia", ""}),                              
new JadeVoiceInfo("j_scene6_5a_yangyang", "p1[name]p2", "好的，我们来试试！ _____我们来沿着虚线，把图纸折起来吧。Let's fold the paper into a complete picture of a helm.", "", "game", new String[] {"", "", "adam", ""}),                              
new JadeVoiceInfo("j_scene6_6_yangyang", "[name]p1", "_____沿着虚线，把图纸折成一个完整的船舵。can you fold the paper inward along the dotted line?", "", "hint", new String[] {"", "", "adam", ""}),                              
new JadeVoiceInfo("j_scene6_7_yangyang", "", "成功了！Nice!", "", "", new String[] {"3", "", "adam", ""}),                              
new JadeVoiceInfo("j_scene6_8_z", "", "看！图纸变成了一个真的船舵！A Helm!", "", "", new String[] {"3", "", "joy", ""}),                              
new JadeVoiceInfo("j_scene6_9_smallj", "", "嗯！这个船舵只要一遇到水，就会变成一艘小船了。我们出发吧。", "", "", new String[] {"3", "", "Amelia", ""}),                              
new JadeVoiceInfo("j_scene6_10_all", "", "好！", "", "", new String[] {"3", "", "adam&joy", ""}),                              
new JadeVoiceInfo("<j>", "", "j", "", "responses", new String[] {"", "", "合音", ""}),                              
new JadeVoiceInfo("j_scene6_game1_wrong1_yangyang", "", "不对哦，再看看，try again", "", "responses", new String[] {"", "", "adam", ""}),                              
new JadeVoiceInfo("j_scene6_game1_wrong2_yangyang", "", "这不是带字母J的图纸， try another one", "", "responses", new String[] {"", "", "adam", ""}),                              
new JadeVoiceInfo("j_scene6_game1_wrong3_yangyang", "", "no no 要找到字母J的图纸，look carefully", "", "responses", new String[] {"", "", "adam", ""}),                              
new JadeVoiceInfo("j_scene6_game2_wrong1_yangyang", "", "折纸的顺序不对，try again", "", "responses", new String[] {"", "", "adam", ""}),                              
new JadeVoiceInfo("j_scene6_game2_wrong2_yangyang", "", "nope，图案没有拼完整， think harder", "", "responses", new String[] {"", "", "adam", ""}),                              
new JadeVoiceInfo("j_scene6_game2_wrong3_yangyang", "", "no no 折出的图案不对，look carefully", "", "responses", new String[] {"", "", "adam", ""})
		};		
	}
}
