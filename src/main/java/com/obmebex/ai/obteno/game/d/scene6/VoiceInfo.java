/*
 * Lists the scene's voice lines by key, each with its spoken text, a category and a four-item
 * array. The world plays d_scene6_3 through d_scene6_6 and the four d_scene6_game1 responses. The
 * fail responses match the world's slot tags: magnet for tag 2, crayon for 3 and hairbrush for 4.
 */
package com.obmebex.ai.obteno.game.d.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Entries whose second field holds a [name] pattern also have a _____ gap in their text. The
	 * category is game for the two stage openers, hint for the idle and end hints, responses for
	 * the pick feedback, and empty for the other lines. The array's first item is 1 for the two
	 * opening lines and 2 for the three closing ones.
	 */
	public VoiceInfo () {
		// @formatter:off
		data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("d_scene6_1_dog", "", "这两页被灰尘 /ddd/dust 遮住了，我们需要清理一下。", "", "",
                    new String[]{"1", "", "kelvin", ""}),
            new JadeVoiceInfo("d_scene6_2_z", "", "我的工具箱里有刷子, I think I have a brush in here.", "", "",
                    new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("d_scene6_3_yangyang", "p1[name]p2", "太好了，_____我们先来找到刷子, let's find the brush!", "", "game",
                    new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("d_scene6_4_yangyang", "[name]p1", "_____来找到刷子 can you find the brush?", "", "hint",
                    new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("d_scene6_5_z", "", "接下来用刷子把灰尘，dust，都扫掉吧，use the brush to brush off the dust!", "", "game",
                    new String[]{"", "", "joy", ""}),
            new JadeVoiceInfo("d_scene6_6_yangyang", "[name]p1", "_____ 来用刷子把灰尘，dust，都扫掉，Let's brush off all the dust with the brush!", "", "hint",
                    new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("d_scene6_7_z", "", "灰尘都刷干净了。", "", "",
                    new String[]{"2", "", "joy", ""}),
            new JadeVoiceInfo("d_scene6_7a_z", "", "哇！刚才的丑小鸭，长大以后变成了一只美丽的白天鹅。The little duckling turned into a swan!", "", "",
                    new String[]{"2", "", "joy", ""}),
            new JadeVoiceInfo("d_scene6_8_dog", "", "很不错！关于丑小鸭，the ugly duckling的这几页修好了！We did it!", "", "",
                    new String[]{"2", "", "kelvin", ""}),


			new JadeVoiceInfo("d_scene6_game1_brush_z", "", "找对了，刷子 brush", "", "responses",
					new String[]{"", "", "joy", ""}),
			new JadeVoiceInfo("d_scene6_game1_magnet_yangyang", "", "不对哦，这是磁铁，不是刷子，look again", "", "responses",
					new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("d_scene6_game1_crayon_yangyang", "", "no no 这是蜡笔，try again", "", "responses",
					new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("d_scene6_game1_hairbrush_yangyang", "", "nope，这是梳头的梳子，look carefully", "", "responses",
					new String[]{"", "", "adam", ""}),
		};
		// @formatter:on
	}

}
