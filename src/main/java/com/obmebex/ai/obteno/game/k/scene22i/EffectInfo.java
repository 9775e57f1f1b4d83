package com.obmebex.ai.obteno.game.k.scene22i;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Data类
 *
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {

		// Only bgm_v1_241, select_in_3 and select_out_2 have paths. The rest leave the path empty,
		// and brush_4 is the only one of them with a note. The note on bgm_v1_241 times its start
		// and end by the voice keys k_scene22i_2_yangyang and k_scene22i_4_z. brush_4 is noted to
		// loop while painting and stop when the hand stops.
		this.data = new JadeEffectInfo[] {
			
                new JadeEffectInfo("bgm_v1_241", // 音频名
                        "MUSIC", // 音频类型
						"/audio/bgm/bgm_v1_241.mp3", // 音频路径
						"k_scene22i_2_yangyang中，人物名字开始时开始（1秒），k_scene22i_4_z前结束"), // 备注
			
                new JadeEffectInfo("color1_select", // 音频名
                        "MUSIC", // 音频类型
						"", // 音频路径
						""), // 备注
			
                new JadeEffectInfo("letter_appear", // 音频名
                        "MUSIC", // 音频类型
						"", // 音频路径
						""), // 备注
			
                new JadeEffectInfo("letter_hint", // 音频名
                        "MUSIC", // 音频类型
						"", // 音频路径
						""), // 备注
			
                new JadeEffectInfo("question1_finish", // 音频名
                        "MUSIC", // 音频类型
						"", // 音频路径
						""), // 备注
			
                new JadeEffectInfo("question2_finish", // 音频名
                        "MUSIC", // 音频类型
						"", // 音频路径
						""), // 备注
			
                new JadeEffectInfo("question3_finish", // 音频名
                        "MUSIC", // 音频类型
						"", // 音频路径
						""), // 备注
			
                new JadeEffectInfo("question4_finish", // 音频名
                        "MUSIC", // 音频类型
						"", // 音频路径
						""), // 备注
			
                new JadeEffectInfo("question5_finish", // 音频名
                        "MUSIC", // 音频类型
						"", // 音频路径
						""), // 备注
			
                new JadeEffectInfo("select_in_3", // 音频名
                        "MUSIC", // 音频类型
						"/audio/effect/select_in_3.mp3", // 音频路径
						""), // 备注
			
                new JadeEffectInfo("select_out_2", // 音频名
                        "MUSIC", // 音频类型
						"/audio/effect/select_out_2.mp3", // 音频路径
						""), // 备注
			
                new JadeEffectInfo("brush_4", // 音频名
                        "MUSIC", // 音频类型
						"", // 音频路径
						"刷颜料：循环，手停就停"), // 备注

		};
	}
}
