/*
 * Lists the game's sound effects as a JadeEffectInfo array, which an instance initializer stores
 * in the inherited data field so every new instance carries the same table. Each entry passes four
 * strings: a name, a kind (MUSIC or SOUND), a file path and a Chinese note on when it plays. For
 * example, the note for the background music says it starts when the game starts and fades out
 * when the game ends.
 */
package com.obmebex.ai.obteno.game.review.game26;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息。
 */
public class EffectInfo extends JadeEffectInfo {

	{
		// The initializer runs after the JadeEffectInfo constructor returns, so code in that
		// constructor sees data before this array is set. Only crock_1_mist and jar_out use SOUND.
		// crock_1_mist's note says it loops while spraying and stops when the hand stops, and its
		// path is a bare file name, while every other given path starts with /audio/. The notes
		// for effect_1 to effect_3 make them the three picks for a random sound played after a
		// correct bucket or when spraying ends.
		data = new JadeEffectInfo[] { //

				new JadeEffectInfo(
						"bgm_v1_225",
						"MUSIC",
						"/audio/bgm/bgm_v1_225.mp3",
						"游戏BGM：游戏开始放，游戏结束渐隐消失"), //

				new JadeEffectInfo(
						"bucket_in",
						"MUSIC",
						"",
						""), //

				new JadeEffectInfo(
						"bucket_out",
						"MUSIC",
						"",
						""), //

				new JadeEffectInfo(
						"crock_2_paint",
						"MUSIC",
						"",
						""), //

				new JadeEffectInfo(
						"fire_animation",
						"MUSIC",
						"",
						""), //

				new JadeEffectInfo(
						"jar_in",
						"MUSIC",
						"",
						""), //

				new JadeEffectInfo(
						"paint_in",
						"MUSIC",
						"",
						""), //

				new JadeEffectInfo(
						"paint_out",
						"MUSIC",
						"",
						""), //

				new JadeEffectInfo(
						"question_appear",
						"MUSIC",
						"",
						""), //

				new JadeEffectInfo(
						"wrong_answer_15",
						"MUSIC",
						"/audio/effect/wrong_answer_15.mp3",
						"油漆桶错误摇一摇"), //

				new JadeEffectInfo(
						"touch_down_8",
						"MUSIC",
						"/audio/effect/touch_down_8.mp3",
						"点击油漆桶"), //

				new JadeEffectInfo(
						"effect_1",
						"MUSIC",
						"/audio/effect/effect_1.mp3",
						"选对正确的油漆桶，随机1；喷水结束瞬间播放：随机1"), //

				new JadeEffectInfo(
						"effect_2",
						"MUSIC",
						"/audio/effect/effect_2.mp3",
						"选对正确的油漆桶，随机1；喷水结束瞬间播放：随机2"), //

				new JadeEffectInfo(
						"effect_3",
						"MUSIC",
						"/audio/effect/effect_3.mp3",
						"选对正确的油漆桶，随机1；喷水结束瞬间播放：随机3"), //

				new JadeEffectInfo(
						"touch_down_20",
						"MUSIC",
						"/audio/effect/touch_down_20.mp3",
						"箭头出现"), //

				new JadeEffectInfo(
						"right_answer_1",
						"MUSIC",
						"/audio/effect/right_answer_1.mp3",
						"写完一笔瞬间播放"), //

				new JadeEffectInfo(
						"magic_paint_4",
						"MUSIC",
						"/audio/effect/magic_paint_4.mp3",
						"写字循环"), //

				new JadeEffectInfo(
						"touch_down_5",
						"MUSIC",
						"/audio/effect/touch_down_5.mp3",
						"点击喷水瓶"), //

				new JadeEffectInfo(
						"fall_to",
						"MUSIC",
						"",
						"喷水瓶回去落地瞬间"), //

				new JadeEffectInfo(
						"crock_1_mist",
						"SOUND",
						"crock_1_mist.wav",
						"喷水循环，手停就停"), //

				new JadeEffectInfo(
						"touch_down_2",
						"MUSIC",
						"/audio/effect/touch_down_2.mp3",
						"点击缸"), //

				new JadeEffectInfo(
						"match",
						"MUSIC",
						"",
						"缸放进去瞬间播放"), //

				new JadeEffectInfo(
						"crock_1_shining",
						"MUSIC",
						"",
						"最后星星闪：循环；三个缸只放一个"), //

				new JadeEffectInfo(
						"jar_out",
						"SOUND",
						"",
						"缸烧好出来瞬间：一个缸放一次"), //

				new JadeEffectInfo(
						"wrong_answer_13",
						"MUSIC",
						"/audio/effect/wrong_answer_13.mp3",
						"缸错误位置返回，松手瞬间开始放"), //

		};
	}

}
