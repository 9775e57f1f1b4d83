/*
 * Registers eighteen MUSIC effects for game2, each with a Chinese note on the moment it plays:
 * camera moves, the door cross rotating, gems tapped right or wrong, the box rising, being wrapped
 * and carried out, and items appearing and vanishing each round.
 */
package com.obmebex.ai.obteno.game.review.game2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Seven entries give a path; the bgm id points at bgm_12.mp3, and rotate and light are
		// noted as looping.
		data = new JadeEffectInfo[] {

				new JadeEffectInfo("bgm", "MUSIC", "/audio/bgm/bgm_12.mp3", ""),
				new JadeEffectInfo("zoom", "MUSIC", "", "镜头开始移动"),
				new JadeEffectInfo("rotate", "MUSIC", "/audio/effect/rotate.mp3", "旋转（循环）"),
				new JadeEffectInfo("right_answer_12", "MUSIC", "/audio/effect/right_answer_12.mp3", "完全旋转好之后"),
				new JadeEffectInfo("zoom_6", "MUSIC", "/audio/effect/zoom_6.mp3", "旋转好之后镜头移动"),
				new JadeEffectInfo("animation", "MUSIC", "", "门上的十字开始旋转"),
				new JadeEffectInfo("light", "MUSIC", "", "门打开后钻石闪光（循环）"),
				new JadeEffectInfo("box_in", "MUSIC", "", "木箱子开始上来"),
				new JadeEffectInfo("touch_down_14", "MUSIC", "/audio/effect/touch_down_14.mp3", "点击"),
				new JadeEffectInfo("wrong_answer_1", "MUSIC", "/audio/effect/wrong_answer_1.mp3", "错误的钻石摇一摇"),
				new JadeEffectInfo("right_answer_13", "MUSIC", "/audio/effect/right_answer_13.mp3", "点击正确的宝石"),
				new JadeEffectInfo("stone", "MUSIC", "", "宝石放到箱子的瞬间"),
				new JadeEffectInfo("box", "MUSIC", "", "盒子盖上来并盖上"),
				new JadeEffectInfo("come_up", "MUSIC", "", "柜子上的东西每一轮开始出现"),
				new JadeEffectInfo("pack_1", "MUSIC", "", "包装纸在盒子底下开始包装"),
				new JadeEffectInfo("disappear", "MUSIC", "", "柜子上的东西每一轮开始缩小消失"),
				new JadeEffectInfo("pack_2", "MUSIC", "", "包装条在盒子上面开始包装"),
				new JadeEffectInfo("box_out", "MUSIC", "", "盒子被手拿出去"),
		};
	}
}
