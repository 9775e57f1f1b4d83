/*
 * Defines the scene 4 voice lines as JadeVoiceInfo rows: numbered story lines, game instructions
 * and hints, single spoken letters, and feedback replies. Each row gives a key, a name layout
 * string, the spoken text, an empty string, a category and a four-slot string array of group
 * number, note, speaker label and a second note. Most keys are h_scene4_ followed by a number and
 * a speaker tag, while the letter rows use bare keys in angle brackets.
 */
package com.obmebex.ai.obteno.game.h.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Per their notes, h_scene4_5_z and h_scene4_5a_z hold one sentence split in two to fit an action,
 * and the second is spoken after the trees open. The four h_scene4_game4_mushroom rows hold the
 * short cries that the note on <h> places before the letter.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Assigns the table after the implicit superclass constructor call, so this array replaces
	 * whatever data held before the constructor body ran.
	 */
	public VoiceInfo() {
		// Story rows have an empty category and a group number from 1 to 6 in the first slot, as
		// h_scene4_9a_all sits in group 3; game, hint and responses rows leave that slot empty.
		// Texts with a run of underscores use [name]p1 when the run opens the text and p1[name]p2
		// when a phrase comes first, as in h_scene4_12_yangyang. The rows <a> to <h> each speak
		// one letter. Their notes say a letter is voiced whenever the flag line crosses it, right
		// or wrong, and voiced in the mushroom game too.
		this.data = new JadeVoiceInfo[]{

			new JadeVoiceInfo("h_scene4_1_yangyang", "", "刚才的地图上说，这里应该就是马场，horse barn.", "", "", new String[]{"1", "", "Robin", ""}),
			new JadeVoiceInfo("h_scene4_2_z", "", "我来看看。", "", "", new String[]{"1", "", "Casey", ""}),
			new JadeVoiceInfo("h_scene4_2b_z", "", "啊！这些树可能是H精灵设置的谜题，你看！这里面的一半还可以滑动！", "", "", new String[]{"1", "", "Casey", ""}),
			new JadeVoiceInfo("h_scene4_2c_yangyang", "", "我知道了！", "", "game", new String[]{"", "", "Robin", ""}),
			new JadeVoiceInfo("h_scene4_3_yangyang", "[name]p1", "______来滑动树干里面的字母，把它跟树干外面的部分拼起来。Let's try to slide the letters on the trunk and match them with their other halves outside.", "", "game", new String[]{"", "", "Robin", ""}),
			new JadeVoiceInfo("h_scene4_4_yangyang", "[name]p1", "______滑动树干里面的字母，把它跟树干外面的部分拼起来, match up the letter H by sliding the parts on the trunk.", "", "hint", new String[]{"", "", "Robin", ""}),
			new JadeVoiceInfo("h_scene4_5_z", "", "great！", "", "", new String[]{"2", "", "Casey", "一句话拆开了，配合动作"}),
			new JadeVoiceInfo("h_scene4_5a_z", "", "树都散开了。", "", "", new String[]{"2", "", "Casey", "然后树打开再说"}),
			new JadeVoiceInfo("h_scene4_6_z", "", "look！有三只蝙蝠拉过来一面好大的旗子！", "", "", new String[]{"2", "", "Casey", ""}),
			new JadeVoiceInfo("h_scene4_7a_bat1", "", "来把字母连起来，", "", "", new String[]{"2", "", "Taylor&Morgan&Jordan", ""}),
			new JadeVoiceInfo("h_scene4_7b_bat2", "", "字母表的顺序从不失败！", "", "", new String[]{"2", "", "Taylor&Morgan&Jordan", ""}),
			new JadeVoiceInfo("h_scene4_7c_bat3", "", "从A到H，完美的线条，", "", "", new String[]{"2", "", "Taylor&Morgan&Jordan", ""}),
			new JadeVoiceInfo("h_scene4_7d_all", "", "连起它们，你会做的很好！", "", "", new String[]{"2", "", "Taylor&Morgan&Jordan", ""}),
			new JadeVoiceInfo("h_scene4_7e_z", "", "他们在说什么呀？", "", "game", new String[]{"", "", "Casey", ""}),
			new JadeVoiceInfo("h_scene4_7f_yangyang", "", "他们让我们按照字母的顺序，划过旗子上A到H的字母。", "", "game", new String[]{"", "", "Robin", ""}),
			new JadeVoiceInfo("h_scene4_8_yangyang", "[name]p1", "_____我们来试试吧。Let's try it！", "", "game", new String[]{"", "", "Robin", ""}),
			new JadeVoiceInfo("h_scene4_9_yangyang", "[name]p1", "_____来按字母表的顺序，划过旗子上A到H的字母, let's draw a line across the letters in the correct order.", "", "hint", new String[]{"", "", "Robin", ""}),
			new JadeVoiceInfo("h_scene4_9a_all", "", "h", "", "", new String[]{"3", "", "合音", ""}),
			new JadeVoiceInfo("h_scene4_10_z", "", "wow，原来是一个字母大H, an uppercase H!", "", "", new String[]{"3", "", "Casey", ""}),
			new JadeVoiceInfo("h_scene4_11_z", "", "look！旗子的背面还有一个谜题, here’s another one!", "", "", new String[]{"3", "把旗子翻一面", "Casey", ""}),
			new JadeVoiceInfo("h_scene4_12_yangyang", "p1[name]p2", "嗯，_____跟之前一样，按照字母表的顺序，从A到H把字母连起来, let's connect the letters again.", "", "game", new String[]{"", "", "Robin", ""}),
			new JadeVoiceInfo("h_scene4_13_yangyang", "[name]p1", "_____来按照字母表的顺序，把A到H连起来, connect the letters in alphabetical order.", "", "hint", new String[]{"", "", "Robin", ""}),
			new JadeVoiceInfo("h_scene4_13a_all", "", "h", "", "", new String[]{"4", "", "合音", ""}),
			new JadeVoiceInfo("h_scene4_14_z", "", "it's a lowercase h.", "", "", new String[]{"4", "", "Casey", ""}),
			new JadeVoiceInfo("h_scene4_16_z", "", "啊！怎么又出来了一块大石头！", "", "", new String[]{"4", "", "Casey", ""}),
			new JadeVoiceInfo("h_scene4_16a_yangyang", "", "看！一个小蘑菇。", "", "game", new String[]{"", "", "Robin", ""}),
			new JadeVoiceInfo("h_scene4_17_yangyang", "p1[name]p2", "我知道了，_____我们来试试把小蘑菇，放进跟它头上字母配对的房子里吧。Let's try putting the little mushrooms into the houses with matching letters.", "", "game", new String[]{"", "", "Robin", ""}),
			new JadeVoiceInfo("h_scene4_18_yangyang", "[name]p1", "_____把小蘑菇放进跟它头上字母配对的房子里, can you put each mushroom into their matching houses?", "", "hint", new String[]{"", "", "Robin", ""}),
			new JadeVoiceInfo("h_scene4_20_z", "", "awesome！", "", "", new String[]{"5", "", "Casey", ""}),
			new JadeVoiceInfo("h_scene4_20a_z", "", "look！石头上的图案变成喇叭了！", "", "", new String[]{"5", "", "Casey", ""}),
			new JadeVoiceInfo("h_scene4_21_yangyang", "", "嗯，旁边还有字母H，我们来试试一起说出魔法咒语。", "", "", new String[]{"5", "", "Robin", ""}),
			new JadeVoiceInfo("h_scene4_22_yangyang", "[name]p1", "______ 一起跟我说 /hhh/H", "", "game", new String[]{"", "", "Robin", ""}),
			new JadeVoiceInfo("h_scene4_24_z", "", "wow！We did it!", "", "", new String[]{"6", "", "Casey", ""}),
			new JadeVoiceInfo("h_scene4_25_all", "", "好棒！", "", "", new String[]{"6", "", "Robin&Casey", ""}),
			new JadeVoiceInfo("<a>", "", "a", "", "responses", new String[]{"", "旗子的游戏，划过字母的时候要报语音，不管对错，只要划到就报。", "合音", ""}),
			new JadeVoiceInfo("<b>", "", "b", "", "responses", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<c>", "", "c", "", "responses", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<e>", "", "e", "", "responses", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<f>", "", "f", "", "responses", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<g>", "", "g", "", "responses", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<h>", "", "h", "", "responses", new String[]{"", "蘑菇找家的游戏，小蘑菇放对的时候，在嘿，哈的语气词之后，报一下字母", "合音", ""}),
			new JadeVoiceInfo("h_scene4_game2_right1_z", "", "yay! 连对了，看一看还有没有从A到H的字母。", "", "responses", new String[]{"", "", "Casey", ""}),
			new JadeVoiceInfo("h_scene4_game4_wrong1_yangyang", "", "不对哦，小蘑菇不能放在这里，try again", "", "responses", new String[]{"", "", "Robin", ""}),
			new JadeVoiceInfo("h_scene4_game4_wrong2_yangyang", "", "nope，这个地方不对，look closer", "", "responses", new String[]{"", "", "Robin", ""}),
			new JadeVoiceInfo("h_scene4_game4_mushroom1", "", "嘿！", "", "responses", new String[]{"", "", "Riley", ""}),
			new JadeVoiceInfo("h_scene4_game4_mushroom2", "", "哈！", "", "responses", new String[]{"", "", "Taylor", ""}),
			new JadeVoiceInfo("h_scene4_game4_mushroom3", "", "呜呼！", "", "responses", new String[]{"", "", "Riley", ""}),
			new JadeVoiceInfo("h_scene4_game4_mushroom4", "", "yay！", "", "responses", new String[]{"", "", "Quinn", ""}),
		};
	}

}
