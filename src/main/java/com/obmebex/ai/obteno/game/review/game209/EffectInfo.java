/*
 * Registers the game's music and sound effects by key, each with a type, a file path and a
 * description. The world refers to entries only by key. It starts the background music and the
 * belt loop when sorting begins. It picks one of the numbered click, put or false_put variants at
 * random on each press, placement or rejection. It plays progress_in_3 when the timer board
 * appears.
 */
package com.obmebex.ai.obteno.game.review.game209;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// Variants sharing a prefix must stay in step with the arrays passed to
		// RandomUtil.pickFrom in the world, which names each one explicitly; adding a variant here
		// alone never makes it play.
		data = new JadeEffectInfo[] {
				// 游戏BGM：游戏开始放，游戏结束渐隐消失
				new JadeEffectInfo("bgm_v1_220", "MUSIC", "/audio/bgm/bgm_v1_220.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),

				// 传送带移动时的背景循环
				new JadeEffectInfo("conveyor_belt_4", "MUSIC", "/audio/effect/conveyor_belt_4.wav", "传送带移动时的背景循环"),

				new JadeEffectInfo("cart_3", "MUSIC", "", ""),

				new JadeEffectInfo("2bookcase_l", "MUSIC", "", ""),

				new JadeEffectInfo("3bookcase_k", "MUSIC", "", ""),

				// 传送带移动
				new JadeEffectInfo("4transport_moving", "MUSIC", "", ""),

				// 点击传送带上的书瞬间播放：随机1
				new JadeEffectInfo("5click_book_1", "MUSIC", "", "点击传送带上的书瞬间播放：随机1"),

				// 点击传送带上的书瞬间播放：随机2
				new JadeEffectInfo("5click_book_2", "MUSIC", "", "点击传送带上的书瞬间播放：随机2"),

				// 点击传送带上的书瞬间播放：随机3
				new JadeEffectInfo("5click_book_3", "MUSIC", "", "点击传送带上的书瞬间播放：随机3"),

				// 点击传送带上的书瞬间播放：随机4
				new JadeEffectInfo("5click_book_4", "MUSIC", "", "点击传送带上的书瞬间播放：随机4"),

				// 把书放在书架瞬间播放：随机1
				new JadeEffectInfo("6put_book_1", "MUSIC", "", "把书放在书架瞬间播放：随机1"),

				// 把书放在书架瞬间播放：随机2
				new JadeEffectInfo("6put_book_2", "MUSIC", "", "把书放在书架瞬间播放：随机2"),

				// 把书放在书架瞬间播放：随机3
				new JadeEffectInfo("6put_book_3", "MUSIC", "", "把书放在书架瞬间播放：随机3"),

				// 把书放在书架瞬间播放：随机4
				new JadeEffectInfo("6put_book_4", "MUSIC", "", "把书放在书架瞬间播放：随机4"),

				// 错误音效，书放在错误的书架瞬间播放：随机1
				new JadeEffectInfo("7false_put_1", "MUSIC", "", "错误音效，书放在错误的书架瞬间播放：随机1"),

				// 错误音效，书放在错误的书架瞬间播放：随机2
				new JadeEffectInfo("7false_put_2", "MUSIC", "", "错误音效，书放在错误的书架瞬间播放：随机2"),

				// 错误音效，书放在错误的书架瞬间播放：随机3
				new JadeEffectInfo("7false_put_3", "MUSIC", "", "错误音效，书放在错误的书架瞬间播放：随机3"),

				// 时间表出现
				new JadeEffectInfo("progress_in_3", "MUSIC", "/audio/effect/progress_in_3.mp3", "时间表出现"),

				new JadeEffectInfo("wood_11", "MUSIC", "", ""), };

	}

}
