/*
 * Lists the game's voice lines as a JadeVoiceInfo array, which an instance initializer stores in
 * the inherited data field. Each entry gives a name, a pattern string, the spoken text, a category
 * such as game, hint or response, and a five-string array. The lines follow the game's steps:
 * painting jars red and yellow, writing uppercase B and lowercase b, glazing, loading the stove,
 * then lighting the fire by saying b. Response entries cover wrong paint picks, and two short
 * entries cover the letter sounds.
 */
package com.obmebex.ai.obteno.game.review.game26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 人声信息。
 */
public class VoiceInfo extends JadeVoiceInfo {

	{
		// The position of [name] in a pattern matches the blank in the text. For example,
		// "[name]p1" goes with a line that opens with ____, while "p1[name]p2" goes with
		// b_game26_2, whose blank sits mid-sentence. The game2 blue and green responses use the
		// matching game1 entry's name in brackets as their pattern and repeat its text word for
		// word. The entries named in angle brackets, <b> and <funny_bbb>, carry notes in their
		// array's second slot: the first plays after writing is done, the second during writing.
		data = new JadeVoiceInfo[] { //

				// 开场白
				new JadeVoiceInfo(
						"b_game26_1_yangyang", //
						"",
						"我们来烧陶瓷罐子吧。Let's make some clay jars.",
						"",
						"",
						new String[] {
								"1",
								"",
								"adam",
								"",
								"B"}), //

				// 涂红色
				new JadeVoiceInfo(
						"b_game26_2_yangyang", //
						"p1[name]p2",
						"第一个罐子我已经涂好颜色了，____ 你来给第二个罐子涂上红色，red，的颜料吧。Can you color the second jar red?",
						"",
						"game",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_3_yangyang", //
						"[name]p1",
						"____给中间的罐子，涂上红色，red，的颜料。Color the jar in the middle red.",
						"",
						"",
						new String[] {
								"4",
								"",
								"adam",
								"",
								"B"}), //

				// 涂黄色
				new JadeVoiceInfo(
						"b_game26_4_yangyang", //
						"",
						"well done! 接下来给剩下的罐子，涂上黄色，yellow，的颜料。Now let's paint the last one yellow.",
						"",
						"game",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_5_yangyang", //
						"[name]p1",
						"____给最后一个罐子涂上黄色，yellow，的颜料。Paint the last jar yellow.",
						"",
						"hint",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_6_yangyang", //
						"",
						"great！我们再给这两个罐子上加点花纹吧。We can add some patterns to them.",
						"",
						"",
						new String[] {
								"5",
								"",
								"adam",
								"",
								"B"}), //

				// 写B
				new JadeVoiceInfo(
						"b_game26_7_yangyang", //
						"[name]p1",
						"_____在这个罐子上写上字母大B。Can you write the uppercase letter b on the jar?",
						"",
						"game",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_8_yangyang", //
						"[name]p1",
						"_____在罐子上写上字母大B。Write the uppercase letter b on the jar.",
						"",
						"hint",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				// 写b
				new JadeVoiceInfo(
						"b_game26_8a_yangyang", //
						"",
						"接下来写上字母小b。Can you write the lowercase letter b on the jar?",
						"",
						"game",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_8b_yangyang", //
						"[name]p1",
						"_____在罐子上写上字母小b。Write the lowercase letter b on the jar.",
						"",
						"hint",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				// 上釉
				new JadeVoiceInfo(
						"b_game26_9_yangyang", //
						"",
						"下一步需要给陶瓷罐喷上釉，这样烧好以后罐子就会很光滑的。",
						"",
						"",
						new String[] {
								"6",
								"",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_10_yangyang", //
						"[name]p1",
						"_____来用喷壶给罐子喷上釉。we can now glaze the jars",
						"",
						"game",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_11_yangyang", //
						"[name]p1",
						"_____来拖住喷壶给罐子喷上釉。let's glaze the jars",
						"",
						"hint",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_12_yangyang", //
						"",
						"good，现在可以开始烧了。",
						"",
						"",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				// 放进炉子
				new JadeVoiceInfo(
						"b_game26_13_yangyang", //
						"[name]p1",
						"_____来把3个陶瓷罐，都放进炉子里。Let's put the jars into the stove.",
						"",
						"game",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_14_yangyang", //
						"[name]p1",
						"_____把陶瓷罐，放进炉子里。put the jars into the stove",
						"",
						"hint",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				// 点火
				new JadeVoiceInfo(
						"b_game26_15_yangyang", //
						"",
						"现在我们来用字母B的能量，点火吧。",
						"",
						"game",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_16_yangyang", //
						"[name]p1",
						"____跟我说，/bbb/b",
						"",
						"hint",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_17_yangyang", //
						"",
						"super，火点燃了。",
						"",
						"",
						new String[] {
								"3",
								"",
								"adam",
								"",
								"B"}), //
								
				new JadeVoiceInfo(
						"b_game26_18_yangyang", //
						"",
						"看！这三个陶瓷罐烧好了。How pretty！",
						"",
						"game",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_game1_blue_yangyang", //
						"",
						"不对哦，这是蓝色，blue的颜料，try another one",
						"",
						"response",
						new String[] {
								"",
								"",
								"合音",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_game1_green_yangyang", //
						"",
						"no no，这是绿色，green，的颜料，look carefully",
						"",
						"response",
						new String[] {
								"",
								"涂红色",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_game1_red_all", //
						"",
						"red 红色",
						"",
						"response",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_game1_yellow_yangyang", //
						"",
						"oops，不是这个颜色，这是黄色，yellow，的颜料。",
						"",
						"response",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_game2_blue_yangyang", //
						"[b_game26_game1_blue_yangyang]",
						"不对哦，这是蓝色，blue的颜料，try another one",
						"",
						"response",
						new String[] {
								"",
								"",
								"合音",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_game2_green_yangyang", //
						"[b_game26_game1_green_yangyang]",
						"no no，这是绿色，green，的颜料，look carefully",
						"",
						"response",
						new String[] {
								"",
								"涂黄色",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_game2_red_yangyang", //
						"",
						"nope，这是红色，red，的颜料，try again",
						"",
						"response",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"b_game26_game2_yellow_all", //
						"",
						"yellow 黄色",
						"",
						"response",
						new String[] {
								"",
								"",
								"adam",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"<b>", //
						"",
						"b",
						"",
						"response",
						new String[] {
								"",
								"写好以后",
								"合音",
								"",
								"B"}), //

				new JadeVoiceInfo(
						"<funny_bbb>", //
						"",
						"/bbb/",
						"",
						"response",
						new String[] {
								"",
								"写字的过程放",
								"合音",
								"",
								"B"}), //
		};
	}

}
