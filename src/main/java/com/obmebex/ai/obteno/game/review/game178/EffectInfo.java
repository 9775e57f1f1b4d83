/*
 * Lists twenty-three named effect entries for game 178 and assigns them to the inherited data
 * array whenever an EffectInfo is built. Each entry gives a key, a kind, a path and a note string,
 * so the class carries data only. Resolving the paths and playing the sounds is left to whatever
 * consumes data.
 */
package com.obmebex.ai.obteno.game.review.game178;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Extends JadeEffectInfo while holding JadeEffectInfo elements, the same container-of-its-own-type
 * layout used by AssetInfo and VoiceInfo in this package.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Each construction allocates a new array; keys are unique, and nothing here checks for a
     * duplicate when an entry is added.
     */
    public EffectInfo(){
        // All entries are MUSIC except walk_idle, the single SOUND entry, whose path is the bare
        // file name walk_idle.wav. Six entries carry mp3 paths under /audio/: bgm_v1_233 under
        // /audio/bgm/ and the other five under /audio/effect/. The remaining sixteen entries have
        // an empty path. Notes are written in Chinese and fourteen entries have one; the notes on
        // match_1 to match_6, and those on wrong_1 and wrong_2, differ only in a trailing number.
        data = new JadeEffectInfo[] {
			                new JadeEffectInfo(
			                    "bgm_v1_233",
			                    "MUSIC",
			                    "/audio/bgm/bgm_v1_233.mp3",
			                    "游戏BGM：游戏开始放，游戏结束渐隐消失"),
				
							new JadeEffectInfo(
			                    "button_in",
			                    "MUSIC",
			                    "/audio/effect/button_in.mp3",
			                    "点击按钮"),
				
							new JadeEffectInfo(
			                    "darts_appear",
			                    "MUSIC",
			                    "",
			                    "飞镖飞进来瞬间"),
				
							new JadeEffectInfo(
			                    "game_in",
			                    "MUSIC",
			                    "",
			                    ""),
				
							new JadeEffectInfo(
			                    "game_out",
			                    "MUSIC",
			                    "",
			                    ""),
				
							new JadeEffectInfo(
			                    "put_down_photos",
			                    "MUSIC",
			                    "",
			                    ""),
				
							new JadeEffectInfo(
			                    "select_in_2",
			                    "MUSIC",
			                    "/audio/effect/select_in_2.mp3",
			                    ""),
				
							new JadeEffectInfo(
			                    "success_hint",
			                    "MUSIC",
			                    "",
			                    ""),
				
							new JadeEffectInfo(
			                    "walk_hint",
			                    "MUSIC",
			                    "",
			                    ""),
				
							new JadeEffectInfo(
			                    "walk_idle",
			                    "SOUND",
			                    "walk_idle.wav",
			                    "阳阳走路，循环：动作停音效就停"),
				
							new JadeEffectInfo(
			                    "yy_in",
			                    "MUSIC",
			                    "",
			                    ""),
				
							new JadeEffectInfo(
			                    "progress_in",
			                    "MUSIC",
			                    "/audio/effect/progress_in.mp3",
			                    "时间表出现"),
				
							new JadeEffectInfo(
			                    "match_1",
			                    "MUSIC",
			                    "",
			                    "星星瞬间：随机1"),
				
							new JadeEffectInfo(
			                    "match_2",
			                    "MUSIC",
			                    "",
			                    "星星瞬间：随机2"),
				
							new JadeEffectInfo(
			                    "match_3",
			                    "MUSIC",
			                    "",
			                    "星星瞬间：随机3"),
				
							new JadeEffectInfo(
			                    "match_4",
			                    "MUSIC",
			                    "",
			                    "星星瞬间：随机4"),
				
							new JadeEffectInfo(
			                    "match_5",
			                    "MUSIC",
			                    "",
			                    "星星瞬间：随机5"),
				
							new JadeEffectInfo(
			                    "match_6",
			                    "MUSIC",
			                    "",
			                    "星星瞬间：随机6"),
				
							new JadeEffectInfo(
			                    "wrong_1",
			                    "MUSIC",
			                    "",
			                    "阳阳被飞镖刺中瞬间：随机1"),
				
							new JadeEffectInfo(
			                    "wrong_2",
			                    "MUSIC",
			                    "",
			                    "阳阳被飞镖刺中瞬间：随机2"),
				
							new JadeEffectInfo(
			                    "wrong_answer_12",
			                    "MUSIC",
			                    "/audio/effect/wrong_answer_12.mp3",
			                    "撞到错误选项瞬间"),
				
							new JadeEffectInfo(
			                    "intro_effect",
			                    "MUSIC",
			                    "",
			                    ""),
				
							new JadeEffectInfo(
			                    "paper_open_6",
			                    "MUSIC",
			                    "/audio/effect/paper_open_6.mp3",
			                    "")
        };
    }
}
