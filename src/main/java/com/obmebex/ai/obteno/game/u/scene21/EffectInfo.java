/*
 * Registers the scene 21 effects and music in the inherited data array. Each entry has a name, the
 * type MUSIC, a path and a note, and only some entries give a path under /audio/effect or
 * /audio/bgm. UScene21World plays several of them by name: touch_down_24 when a ball is pressed,
 * match_1 or match_2 on a correct pair, disappear when unflagged balls fade, bg_idle_machine at
 * start, and bgm_v1_392 on level one.
 */
package com.obmebex.ai.obteno.game.u.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		super();
		// Names must match the strings UScene21World passes to createSoundNamed, createAudio and
		// playMusicNamed. match_1 and match_2 are chosen by the target's track tag. The note on
		// bgm_v1_392 ties its start to the u_scene21_9_yangyang line, which level one plays right
		// after starting this music.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("fairy_appear", "MUSIC","",""),
			new JadeEffectInfo("put_down_photos_1", "MUSIC","/audio/effect/put_down_photos_1.mp3",""),

            new JadeEffectInfo("question_appear", "MUSIC","",""),

            new JadeEffectInfo("touch_down_24", "MUSIC","/audio/effect/touch_down_24.mp3","点击能量球"),
            new JadeEffectInfo("1_fail", "MUSIC","",""),
            new JadeEffectInfo("2_fail", "MUSIC","",""),
            new JadeEffectInfo("3_fail", "MUSIC","",""),
            new JadeEffectInfo("bag_restart", "MUSIC","",""),
            new JadeEffectInfo("disappear", "MUSIC","","包里面剩下的能量球消失"),

            //能量球跟目标的对应
            new JadeEffectInfo("match_1", "MUSIC","","正确的小球拖到没有石头的小精灵身上瞬间：从松手瞬间开始放"),
            new JadeEffectInfo("match_2", "MUSIC","","正确的小球拖到有石头的小精灵身上瞬间：从松手瞬间开始放"),

            new JadeEffectInfo("bg_idle_machine", "MUSIC","/audio/effect/bg_idle_machine.mp3","背景循环"),

            new JadeEffectInfo("stone_idle_hint", "MUSIC","",""),

            new JadeEffectInfo("transition_in", "MUSIC","",""),

            new JadeEffectInfo("fairy_action_1", "MUSIC","",""),
            new JadeEffectInfo("fairy_action_2", "MUSIC","",""),
            new JadeEffectInfo("put_down_photos", "MUSIC","/audio/effect/put_down_photos.mp3",""),

            new JadeEffectInfo("progress_in_4", "MUSIC","/audio/effect/progress_in_4.mp3",""),

            new JadeEffectInfo("3nik", "MUSIC","",""),
            new JadeEffectInfo("4woq", "MUSIC","",""),
            new JadeEffectInfo("5tant", "MUSIC","",""),
            new JadeEffectInfo("6zaz", "MUSIC","",""),
            new JadeEffectInfo("7laig", "MUSIC","",""),


            new JadeEffectInfo("bgm_v1_392", "MUSIC","/audio/bgm/bgm_v1_392.mp3","喂食游戏从u_scene21_9_yangyang这里开始播放"),
        };
	}

}
