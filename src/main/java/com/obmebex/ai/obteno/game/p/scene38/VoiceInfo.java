/*
 * Holds the voice table for scene 38 as an array of JadeVoiceInfo rows, built in the constructor
 * and stored in the inherited data field. Each row gives an id, an optional pattern, bilingual
 * Chinese and English text, a category tag and a four-string array. The story rows come first, in
 * id order 0a to 9b. They are followed by three wrong-answer responses and by single-word rows
 * whose ids are in angle brackets, such as "<piano_en>" and "<a>" to "<g>".
 */
package com.obmebex.ai.obteno.game.p.scene38;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The class extends the same JadeVoiceInfo type it stores, so one type serves as both the table
 * holder and each row.
 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * A fresh array is built on each construction, and nothing is cached statically.
	 */
	public VoiceInfo(){
		// Rows tagged "game" or "hint" carry a pattern with "[name]" plus p1 or p2 markers, and
		// their text starts with a run of underscores. Rows tagged "responses" leave the pattern
		// empty. In the other rows the first slot of the trailing array holds "1", "2" or "3", and
		// the "game", "hint" and "responses" rows leave that slot empty.
		data =  new JadeVoiceInfo[]{
			 new JadeVoiceInfo("p_scene38_0a_bigp", "", "等一下会在这里举行 /ppp/party，那边有架从仓库里搬出来的钢琴，/ppp/piano，可是它琴键散开了", "", "", new String[]{"1","","marco",""}),
			 new JadeVoiceInfo("p_scene38_0d_bigp", "", "我在，piano，的琴键上和缺口处都做了标记，你们来按照字母的大小写配对，就能把它装起来了。", "", "game", new String[]{"","游戏场景","marco",""}),
			 new JadeVoiceInfo("p_scene38_0e_yangyang", "p1[name]p2", "嗯，_____按照字母配对，把，piano，的琴键装回正确的地方。Match the letters to put the piano keys back.", "", "game", new String[]{"","","felix",""}),
			 new JadeVoiceInfo("p_scene38_0f_yangyang", "[name]p1", "____来按照字母，把，piano，的琴键装回去。Let's put all the piano keys back correctly!", "", "hint", new String[]{"","","felix",""}),
			 new JadeVoiceInfo("p_scene38_0g_bigp", "", "piano 的琴键都装好了！Good job!", "", "", new String[]{"2","","marco",""}),
			 new JadeVoiceInfo("p_scene38_0h_bigp", "", "看！party，马上就要开始了！The party is starting!", "", "", new String[]{"2","回到原来场景，先开灯，放背景声音，说这句话，然后人群渐现出来。","marco",""}),
			 new JadeVoiceInfo("p_scene38_0i_host", "", "Welcome welcome，朋友们!  我们的庆祝，party，现在开始！Let the party begin!", "", "", new String[]{"2","","王海林",""}),
			 new JadeVoiceInfo("p_scene38_2_z", "", "wow，party，好热闹呀。", "", "", new String[]{"2","","nina",""}),
			 new JadeVoiceInfo("p_scene38_3_bigp", "", "我们一起来弹钢琴，piano。", "", "", new String[]{"2","","marco",""}),
			 new JadeVoiceInfo("p_scene38_4_z", "", "好呀，好呀。", "", "", new String[]{"2","","nina",""}),
			 new JadeVoiceInfo("p_scene38_5_bigp", "", "你们要在音符刚好落在这个虚线框里的时候，按下正确的琴键。就能弹出一首美妙的乐曲了。", "", "", new String[]{"2","","marco",""}),
			 new JadeVoiceInfo("p_scene38_6_yangyang", "", "听起来好棒！让我们来试试吧。Let's give it a try!", "", "", new String[]{"2","","felix",""}),
			 new JadeVoiceInfo("p_scene38_7_yangyang", "[name]p1", "______在音符刚好落到虚线框里的时候，弹奏对应的琴键吧。Press the matching key when the note drops!", "", "game", new String[]{"","","felix",""}),
			 new JadeVoiceInfo("p_scene38_8_yangyang", "[name]p1", "______在音符刚好落在虚线框里的时候，弹奏对应的琴键 Tap the key when the note hits the line.", "", "hint", new String[]{"","","felix",""}),
			 new JadeVoiceInfo("p_scene38_9_z", "", "wow，这首曲子真好听！", "", "", new String[]{"3","","nina",""}),
			 new JadeVoiceInfo("p_scene38_9a_yangyang", "", "看，钢琴的琴键里出来了一张，/ppp/piano，钢琴，的能量卡片。", "", "", new String[]{"3","","felix",""}),
			 new JadeVoiceInfo("p_scene38_9a_z", "", "yay！钢琴，piano！", "", "", new String[]{"3","","nina",""}),
			 new JadeVoiceInfo("p_scene38_9b_z", "", "好棒！今晚的，Party，好开心呀！", "", "", new String[]{"3","渐渐暗掉","nina",""}),
			 new JadeVoiceInfo("p_scene38_game1_wrong1_yangyang", "", "不对哦，琴键不能放在这里，look again", "", "responses", new String[]{"","","felix",""}),
			 new JadeVoiceInfo("p_scene38_game1_wrong2_yangyang", "", "no no，这里放不进去，要把字母配对起来才行，look carefully", "", "responses", new String[]{"","","felix",""}),
			 new JadeVoiceInfo("p_scene38_game1_wrong3_yangyang", "", "nope，这个琴键放在这里不对哦，try somewhere else", "", "responses", new String[]{"","","felix",""}),
			 
			 new JadeVoiceInfo("<piano_en>", "", "piano", "", "responses", new String[]{"","","合音",""}),
			 new JadeVoiceInfo("<a>", "", "a", "", "responses", new String[]{"","","合音",""}),
			 new JadeVoiceInfo("<b>", "", "b", "", "responses", new String[]{"","","合音",""}),
			 new JadeVoiceInfo("<c>", "", "c", "", "responses", new String[]{"","","合音",""}),
			 new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[]{"","","合音",""}),
			 new JadeVoiceInfo("<e>", "", "e", "", "responses", new String[]{"","","合音",""}),
			 new JadeVoiceInfo("<f>", "", "f", "", "responses", new String[]{"","","合音",""}),
			 new JadeVoiceInfo("<g>", "", "g", "", "responses", new String[]{"","","合音",""}),
		};
	}
}
