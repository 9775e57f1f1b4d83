/*
 * Builds the scene's table of voice lines: the constructor sets the inherited data field to an
 * array of JadeVoiceInfo records, one per line key. LScene3World plays several of these by key,
 * namely the fairy and YangYang lines around the coloring game through playTalkAudio, and the
 * three game1 shape entries as effects when a bottle is tapped. Each record pairs its key with
 * subtitle text that mixes Chinese and English, a category string and a four-item string array.
 */
package com.obmebex.ai.obteno.game.l.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 人声配置
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * A new array is built in each constructor call, so every VoiceInfo instance gets its own
	 * table.
	 */
	public VoiceInfo() {
		// Only the two YangYang game lines have a non-empty second argument, and they are also the
		// only entries whose text holds a run of underscores. The fifth argument is empty for
		// cutscene lines and is game, hint or responses for lines used by the coloring game. The
		// first item of the trailing array is blank on those game lines and a small number on all
		// the others.
		this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("l_scene3_1_yangyang", "", "哎呀，这里怎么到处都破破烂烂的，垃圾遍地都是, this place is so dirty!", "",
						"", new String[] {"1", "", "mark", ""}),
				new JadeVoiceInfo("l_scene3_2_z", "", "看！大小L精灵！", "", "", new String[] {"1", "远远打招呼，喊话的感觉", "lily", ""}),
				new JadeVoiceInfo("l_scene3_4_bigl", "", "小z，好久不见。", "", "", new String[] {"1", "", "Nora", ""}),
				new JadeVoiceInfo("l_scene3_5_z", "", "小镇里怎么会这个样子呀！", "", "", new String[] {"1", "", "lily", ""}),
				new JadeVoiceInfo("l_scene3_6_bigl", "",
						"唉，最近村民们好像都得了一种/lll/Lazy，懒惰，的怪病，整天什么都不想做。", "", "", new String[] {"1", "加个泡泡", "Nora", ""}),
				new JadeVoiceInfo("l_scene3_7_smalll", "",
						"像这个叔叔，他以前很喜欢做菜, he used to cook all the time.", "", "", new String[] {"2", "", "vera", ""}),
				new JadeVoiceInfo("l_scene3_8_smalll", "",
						"还有这个阿姨，她过去很喜欢跳舞, she used to be a dancer.", "", "", new String[] {"2", "", "vera", ""}),
				new JadeVoiceInfo("l_scene3_10_bigl", "",
						"其他人的情况也差不多，因为没有人工作，小镇也变得越来越脏乱了。", "", "", new String[] {"2", "", "Nora", ""}),
				new JadeVoiceInfo("l_scene3_10a_z", "", "唉！得了lazy，懒惰的怪病可真麻烦呀！Sounds like a big problem.", "", "",
						new String[] {"2", "", "lily", ""}),
				new JadeVoiceInfo("l_scene3_11_yangyang", "", "大小 L 精灵，最近小镇里有发生什么特别的事吗？", "", "", new String[] {"2", "鼻塞", "mark", ""}),
				new JadeVoiceInfo("l_scene3_13_smalll", "", "嗯。。。村民们喝的水好像颜色有点奇怪，不知道和这个有没有关系。", "", "",
						new String[] {"2", "", "vera", ""}),
				new JadeVoiceInfo("l_scene3_14_yangyang", "", "喝的水是从哪里来的呢？", "", "", new String[] {"3", "鼻塞", "mark", ""}),
				new JadeVoiceInfo("l_scene3_15_smalll", "", "都是从附近的湖，lake，里取来的。", "", "",
						new String[] {"3", "", "vera", ""}),
				new JadeVoiceInfo("l_scene3_16_yangyang", "", "那我们去这个，lake，看看吧。Let's take a look at the lake.", "", "",
						new String[] {"3", "", "mark", ""}),
				new JadeVoiceInfo("l_scene3_17_bigl", "",
                        "那个 lake 的岸边，有很多棒棒糖，lollipops，所以我们都叫它，lollipop lake，棒棒糖湖。我有一扇到那里的传送门。", "", "",
                        new String[] {"3", "讲到，lollipop的时候加个泡泡", "Nora", ""}),
                new JadeVoiceInfo("l_scene3_18_bigl", "",
                        "我已经在传送门和颜料瓶上都做好了标记，你们根据标记，用正确的颜色，给lollipop lake 涂上颜色。Colour the lollipop lake with the correct colour to activate the portal.", "",
                        "game", new String[] { "", "", "Nora", "" }),
                new JadeVoiceInfo("l_scene3_18a_yangyang", "p1[name]p2",
                        "没问题！_____我们来根据大L精灵做的标记，找出正确的颜色，给lollipop lake 涂色吧 Let's find the correct color to color the lollipop lake.",
                        "", "game", new String[] { "", "", "mark", "" }),
                new JadeVoiceInfo("l_scene3_19_yangyang", "[name]p1",
                        "_____根据标记，找到对应的颜色，给lollipop lake 涂色。find the correct color to color the lollipop lake.",
                        "", "hint", new String[] { "", "", "mark", "" }),
				new JadeVoiceInfo("l_scene3_20_z", "", "yay，颜色涂好了！", "", "", new String[] {"4", "", "lily", ""}),
				new JadeVoiceInfo("l_scene3_21_bigl", "", "传送门启动了！", "", "", new String[] {"4", "", "Nora", ""}),
				new JadeVoiceInfo("l_scene3_22_all", "", "Let's go！", "", "", new String[] {"4", "", "mark&lily", ""}),
                new JadeVoiceInfo("l_scene3_game1_square_all", "", "square 正方形", "", "responses",
                        new String[] {"", "点到瓶子的时候说", "合音", ""}),
                new JadeVoiceInfo("l_scene3_game1_triangle_all", "", "triangle 三角形", "", "responses",
                        new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("l_scene3_game1_star_all", "", "star 五角星", "", "responses",
                        new String[] {"", "", "合音", ""}),
		};
	}
}
