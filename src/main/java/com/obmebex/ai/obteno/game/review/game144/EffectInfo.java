/*
 * Lists the sound effects and music for review game 144, each with an id, the kind "MUSIC", a file
 * path and a note on when it plays. By these notes, the background music starts with the game and
 * fades out when it ends. Each animal sound plays when that animal appears after a right answer,
 * together with door_open.
 */
package com.obmebex.ai.obteno.game.review.game144;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
   		// Several entries, including all eight animal sounds, the two door sounds and star_2, have
   		// an empty path, so no file is named for them here. The ten star entries are noted as
   		// random choices 1 to 10. Their ids do not follow that numbering: effect_4 is noted as
   		// choice 3, and vfx_perfect as choice 9. Every entry, including the short effects, uses
   		// the kind "MUSIC".
   		this.data = new JadeEffectInfo[] {
            new JadeEffectInfo("bgm_v1_101", "MUSIC", "/audio/bgm/bgm_v1_101.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
			new JadeEffectInfo("dog", "MUSIC", "", "狗答对出现瞬间：和door_open同时放"),
			new JadeEffectInfo("bear", "MUSIC", "", "熊答对出现瞬间：和door_open同时放"),
			new JadeEffectInfo("ant", "MUSIC", "", "蚂蚁答对出现瞬间：和door_open同时放"),
			new JadeEffectInfo("bee", "MUSIC", "", "蜜蜂答对出现瞬间：和door_open同时放"),
			new JadeEffectInfo("cat", "MUSIC", "", "猫答对出现瞬间：和door_open同时放"),
			new JadeEffectInfo("cow", "MUSIC", "", "牛答对出现瞬间：和door_open同时放"),
			new JadeEffectInfo("duck", "MUSIC", "", "鸭子答对出现瞬间：和door_open同时放"),
			new JadeEffectInfo("alligator", "MUSIC", "", "鳄鱼答对出现瞬间：和door_open同时放"),

			new JadeEffectInfo("door_close", "MUSIC", "", "门关闭"),
			new JadeEffectInfo("door_open", "MUSIC", "", "门打开"),

			new JadeEffectInfo("progress_in","MUSIC","/audio/effect/progress_in.mp3","score出现"),
			new JadeEffectInfo("effect_1","MUSIC","/audio/effect/effect_1.mp3","星星：随机1"),
			new JadeEffectInfo("effect_2","MUSIC","/audio/effect/effect_2.mp3","星星：随机2"),
			new JadeEffectInfo("effect_4","MUSIC","/audio/effect/effect_4.mp3","星星：随机3"),
			new JadeEffectInfo("right_answer_41","MUSIC","/audio/effect/right_answer_41.mp3","星星：随机4"),
			new JadeEffectInfo("right_answer_42","MUSIC","/audio/effect/right_answer_42.mp3","星星：随机5"),
			new JadeEffectInfo("right_answer_43","MUSIC","/audio/effect/right_answer_43.mp3","星星：随机6"),
			new JadeEffectInfo("right_answer_44","MUSIC","/audio/effect/right_answer_44.mp3","星星：随机7"),
			new JadeEffectInfo("vfx_great","MUSIC","/audio/effect/vfx_great.mp3","星星：随机8"),
			new JadeEffectInfo("vfx_perfect","MUSIC","/audio/effect/vfx_perfect.mp3","星星：随机9"),
			new JadeEffectInfo("star_2","MUSIC","","星星：随机10"),

			new JadeEffectInfo("effect", "MUSIC", "", ""),

			new JadeEffectInfo("intro_effect", "MUSIC", "", ""),

			new JadeEffectInfo("paper_open_6","MUSIC","/audio/effect/paper_open_6.mp3","")
        };
    }
}
