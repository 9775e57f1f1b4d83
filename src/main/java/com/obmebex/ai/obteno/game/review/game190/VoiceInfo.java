/*
 * Supplies the voice lines for review game 190 as a fixed table. The constructor replaces the
 * inherited data array with one JadeVoiceInfo per clip. Each entry gives a clip id, an optional
 * name tag, the spoken text, a fourth string that every entry leaves empty, a category and a
 * five-string array. The ids name the game, the step and the speaker.
 */
package com.obmebex.ai.obteno.game.review.game190;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// One shared empty string fills each slot an entry leaves blank. The opening lines pass a
		// literal empty string as their category instead.
		String o = "";
		// Opening clips 1 to 6, with 2a and 2b splitting step 2, have an empty category and a
		// leading "1" in the array. Only the game and hint prompts carry the [name]p1 tag. The
		// seven right-answer clips run paramecium, jellyfish, spider, beetle, mosquito, wasp, ant.
		// That is the same chain the dialogue builds by merging two equal creatures, so right1
		// names the starting creature and right7 the final ant.
		data = new JadeVoiceInfo[] {

		new JadeVoiceInfo("i_game190_1_z", o, "Yay！我们终于打败了昆虫学家的 insect 军团。他们怎么那么厉害！", o, "", new String[] { "1", o, "joy", o, "i" } ),
				
		new JadeVoiceInfo("i_game190_2_yangyang", o, "是的，昆虫，insect，虽然个头不大，但本领高强，是所有动物中种类最多的。他们有些会飞，", o, "", new String[] { "1", o, "adam", o, "i" } ),
		
		new JadeVoiceInfo("i_game190_2a_yangyang", o, "有些会游泳，", o, "", new String[] { "1", o, "adam", o, "i" } ),
		
		new JadeVoiceInfo("i_game190_2b_yangyang", o, "还有些能在水上行走呢。", o, "", new String[] { "1", o, "adam", o, "i" } ),
			
		new JadeVoiceInfo("i_game190_3_yangyang", o, "小Z，你想知道，insect，是如何在几百万年里，进化成现在这个样子的吗？我们来玩个关于，insect，进化的小游戏吧！", o, "", new String[] { "1", o, "adam", o, "i" } ),
		
		new JadeVoiceInfo("i_game190_4_z", o, "yay！Sounds great！", o, "", new String[] { "1", o, "joy", o, "i" } ),
		
		new JadeVoiceInfo("i_game190_5_yangyang", o, "这是一只草履虫，它是一种古老的单细胞生物。看，我们像这样，把两只草履虫放在一起，哇，它变成了一只水母 jellyfish。把两只水母放在一起，又会变成一只蜘蛛，spider。", o, "", new String[] { "1", o, "adam", o, "i" } ),
		
		new JadeVoiceInfo("i_game190_6_yangyang", o, "地球上的生物们为了更好的生存，会不断地变化，去适应环境。", o, "", new String[] { "1", o, "adam", o, "i" } ),
		
		new JadeVoiceInfo("i_game190_7_yangyang", "[name]p1", "______你也来试试，把两只一样的生物放在一起，看看会变成什么吧！", o, "game", new String[] {o, o, "adam", o, "i" } ),
		
		new JadeVoiceInfo("i_game190_8_yangyang", "[name]p1", "_____ 来把两只一样的生物放在一起。", o, "hint", new String[] {o, o, "adam", o, "i" } ),
		
		
		new JadeVoiceInfo("i_game190_9_z", o, "yay，ant 进化出来了。That's awsome!", o, "story", new String[] {o, o, "joy", o, "i" } ),
		
		
		new JadeVoiceInfo("i_game190_game1_right1_all", o, "paramecium 草履虫", o, "response", new String[] {o, o, "合音", o, "i" } ),
		new JadeVoiceInfo("i_game190_game1_right2_all", o, "jelly fish 水母", o, "response", new String[] {o, o, "合音", o, "i" } ),
		new JadeVoiceInfo("i_game190_game1_right3_all", o, "spider 蜘蛛", o, "response", new String[] {o, o, "合音", o, "i" } ),
		new JadeVoiceInfo("i_game190_game1_right4_all", o, "beetle 甲虫", o, "response", new String[] {o, o, "合音", o, "i" } ),
		new JadeVoiceInfo("i_game190_game1_right5_all", o, "mosquito 蚊子", o, "response", new String[] {o, o, "合音", o, "i" } ),
		new JadeVoiceInfo("i_game190_game1_right6_all", o, "wasp 黄蜂", o, "response", new String[] {o, o, "合音", o, "i" } ),
		new JadeVoiceInfo("i_game190_game1_right7_all", o, "ant 蚂蚁", o, "response", new String[] {o, o, "合音", o, "i" } ),
		
		
		new JadeVoiceInfo("i_game190_game1_wrong1_yangyang", o, "no no，这两个不一样，不能放在一起，look closer", o, "response", new String[] {o, o, "adam", o, "i" } ),
		new JadeVoiceInfo("i_game190_game1_wrong2_yangyang", o, "nope，要把两个一样的放在一起，try again", o, "response", new String[] {o, o, "adam", o, "i" } ),
		new JadeVoiceInfo("i_game190_game1_wrong3_yangyang", o, "不行哦，这两个不能放在一起，换一个再试试", o, "response", new String[] {o, o, "adam", o, "i" } ),
		};
	}
}
