/*
 * Declares the scene's sound effects by name, each typed MUSIC. Entries with a path load an mp3
 * under /audio/effect. Most entries with an empty path carry a first string naming a Spine asset
 * and animation, such as audio.cutscene_1 or scene_1.match, which match AssetInfo keys and the
 * animations CScene30World runs. The second string holds a Chinese description.
 */
package com.obmebex.ai.obteno.game.c.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The trailing comma after the last entry is legal in a Java array initializer and adds no
		// element.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", true, new String[] {
						"", "背景循环"
				}),
				new JadeEffectInfo("car_idle", "MUSIC", "", true, new String[] {
						"", "背景循环"
				}),
				new JadeEffectInfo("match", "MUSIC", "", true, new String[] {
						"scene_1.match", ""
				}),
				new JadeEffectInfo("paper_finish", "MUSIC", "", false, new String[] {
						"audio.cutscene_2", ""
				}),
				new JadeEffectInfo("paper_in", "MUSIC", "", false, new String[] {
						"audio.cutscene_1", ""
				}),
				new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", true, new String[] {
						"", "点击正确卡片"
				}),
				new JadeEffectInfo("1divide", "MUSIC", "", false, new String[] {
						"audio.cutscene_1", ""
				}),
				new JadeEffectInfo("2found", "MUSIC", "", false, new String[] {
						"audio.cutscene_2", ""
				}),
				new JadeEffectInfo("3go", "MUSIC", "", false, new String[] {
						"audio.cutscene_2", ""
				}),
				new JadeEffectInfo("4ok", "MUSIC", "", false, new String[] {
						"audio.cutscene_2", ""
				}),
				new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", true, new String[] {
						"", "点击错误卡片：随机1"
				}),
				new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", true, new String[] {
						"", "点击错误卡片：随机2"
				}),
				new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] {
						"cutscene_1", ""
				}),
				new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] {
						"cutscene_2", ""
				}),

		};
	}
}
