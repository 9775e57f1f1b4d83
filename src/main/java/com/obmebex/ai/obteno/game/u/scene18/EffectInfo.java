/*
 * Registers the sound effects and background music of this scene as JadeEffectInfo rows in the
 * inherited data array, each giving a key, a type, a file path and a usage note. Every row uses
 * the MUSIC type, the background track included. The notes tie rows to the brick-finding and
 * brick-on-door activities, and two of them name voice keys from this package's VoiceInfo table as
 * the cue where playback begins.
 */
package com.obmebex.ai.obteno.game.u.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{

    public EffectInfo() {
        // Non-empty paths sit under /audio/effect/, or /audio/bgm/ for bgm_v1_387. Per the notes,
        // the correct-brick sounds are numbered random 1 to 4, wrong-stone taps 1 to 4 and
        // wrong-wood taps 1 to 5; touch_down_stone_1 and touch_down_stone_7 are each also assigned
        // to the door game. bgm_v1_387 is noted to start at u_scene18_4_yangyang and 20yaod at
        // u_scene18_10_yangyang, so renaming those voice keys calls for matching edits to these
        // notes.
        this.data = new JadeEffectInfo[]{

		        new JadeEffectInfo("touch_down_stone_2", "MUSIC", "/audio/effect/touch_down_stone_2.mp3","找砖头游戏：点击正确砖头，随机1"),
		        new JadeEffectInfo("right_answer_27", "MUSIC", "/audio/effect/right_answer_27.mp3","找砖头游戏：点击正确砖头，随机2"),
		        new JadeEffectInfo("touch_down_stone_8", "MUSIC", "/audio/effect/touch_down_stone_8.mp3","找砖头游戏：点击正确砖头，随机3"),
		        new JadeEffectInfo("right_answer_36", "MUSIC", "/audio/effect/right_answer_36.mp3","找砖头游戏：点击正确砖头，随机4"),
		        new JadeEffectInfo("touch_down_stone_5", "MUSIC", "/audio/effect/touch_down_stone_5.mp3","找砖头游戏：点击错误石头，随机1"),
		        new JadeEffectInfo("touch_down_stone_1", "MUSIC", "/audio/effect/touch_down_stone_1.mp3","找砖头游戏：点击错误石头，随机2：门上放砖块游戏：点击砖块"),
		        new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3","找砖头游戏：点击错误石头，随机3"),
		        new JadeEffectInfo("touch_down_stone_7", "MUSIC", "/audio/effect/touch_down_stone_7.mp3","找砖头游戏：点击错误石头，随机4：门上放砖块游戏：砖块错误返回"),
		        new JadeEffectInfo("touch_down_wood_1", "MUSIC", "/audio/effect/touch_down_wood_1.mp3","找砖头游戏：点击错误木头，随机1"),
		        new JadeEffectInfo("touch_down_wood_3", "MUSIC", "/audio/effect/touch_down_wood_3.mp3","找砖头游戏：点击错误木头，随机2"),
		        new JadeEffectInfo("touch_down_wood_7", "MUSIC", "/audio/effect/touch_down_wood_7.mp3","找砖头游戏：点击错误木头，随机3"),
		        new JadeEffectInfo("touch_down_wood_10", "MUSIC", "/audio/effect/touch_down_wood_10.mp3","找砖头游戏：点击错误木头，随机4"),
		        new JadeEffectInfo("touch_down_wood_11", "MUSIC", "/audio/effect/touch_down_wood_11.mp3","找砖头游戏：点击错误木头，随机5"),
		        new JadeEffectInfo("right_answer_47", "MUSIC", "/audio/effect/right_answer_47.mp3","门上放砖块游戏：正确砖块放进去瞬间"),
		        new JadeEffectInfo("in", "MUSIC", "","门上放砖块游戏：砖块进来"),
		        new JadeEffectInfo("out", "MUSIC", "","门上放砖块游戏：砖块出去"),
		        new JadeEffectInfo("1_match", "MUSIC", "",""),
		        new JadeEffectInfo("walk_in", "MUSIC", "",""),
		        new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3",""),
		        new JadeEffectInfo("1_match_1", "MUSIC", "",""),
		        new JadeEffectInfo("2_fail", "MUSIC", "",""),
		        new JadeEffectInfo("18ohou", "MUSIC", "",""),
		        new JadeEffectInfo("bgm_v1_387", "MUSIC", "/audio/bgm/bgm_v1_387.mp3","修矿洞游戏u_scene18_4_yangyang从这个开始播放"),
		        new JadeEffectInfo("20yaod", "MUSIC", "","u_scene18_10_yangyang在这个开始播放"),
		        new JadeEffectInfo("21zhaoda", "MUSIC", "","")

        };
    }
}
