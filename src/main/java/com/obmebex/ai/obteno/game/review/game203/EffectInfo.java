/*
 * Registers the sound effects and music for game 203 under lookup names, each with a type, a path
 * and a short Chinese note on when it plays. Shared clips come from /audio/effect and /audio/bgm,
 * and clips specific to this game sit under /review/game203.
 */
package com.obmebex.ai.obteno.game.review.game203;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // ant_walk is the only SOUND entry and the only .wav file; its note says it loops while
        // the ant runs and stops when the motion stops. Every other entry is MUSIC. The bgm_v1_19
        // note says it starts when the game begins and stops at the end. Other notes tie clips to
        // moments: button_match when a direction button is pressed, leaf or other items landing or
        // dropping into the hole, and progress_in when the timer appears. Some notes mark random
        // groups. people_walk_1 to 3 play one clip per step, one per person. Seven clips numbered
        // 1 to 7 in their notes form the star pool. ReviewGame203World's cutscenes start
        // bg_idle_forest_1 and opining_hint by name, so those keys must stay spelled exactly as
        // they are there.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1",			"MUSIC",	"/audio/effect/bg_idle_forest_1.mp3",			                "背景循环"),
                new JadeEffectInfo("bgm_v1_19",			        "MUSIC",	"/audio/bgm/bgm_v1_19.mp3",			                            "背景音：游戏开始放，结束停"),

                new JadeEffectInfo("ant_appear",			        "MUSIC",	"/review/game203/ant_appear.mp3",			                    ""),
                new JadeEffectInfo("put_down_photos",			        "MUSIC",	"/review/game203/put_down_photos.mp3",			                    ""),
                new JadeEffectInfo("yy_out",			        "MUSIC",	"/review/game203/yy_out.mp3",			                    ""),
                new JadeEffectInfo("button_in",			        "MUSIC",	"/audio/effect/button_in.mp3",			                    ""),

                new JadeEffectInfo("button_match",			        "MUSIC",	"/audio/effect/button_match.mp3",			                    "点击方向按钮"),

                new JadeEffectInfo("ant_pick_leaf",			        "MUSIC",	"/review/game203/ant_pick_leaf.mp3",			                    "蚂蚁捡到叶子瞬间"),
                new JadeEffectInfo("ant_pick_other",			        "MUSIC",	"/review/game203/ant_pick_other.mp3",			                    "蚂蚁捡到其他瞬间"),
                new JadeEffectInfo("ant_walk",			        "SOUND",	"/review/game203/ant_walk.wav",			                    "蚂蚁跑步循环，动作停就停"),
                new JadeEffectInfo("ant_walk_hint",			        "MUSIC",	"/review/game203/ant_walk_hint.mp3",			                    ""),

                new JadeEffectInfo("leaf_down",			        "MUSIC",	"/review/game203/leaf_down.mp3",			                    "叶子落地瞬间"),
                new JadeEffectInfo("leaf_match",			        "MUSIC",	"/review/game203/leaf_match.mp3",			                    "叶子丢进洞瞬间"),
                new JadeEffectInfo("other_down",			        "MUSIC",	"/review/game203/other_down.mp3",			                    "其他落地瞬间"),
                new JadeEffectInfo("other_match",			        "MUSIC",	"/review/game203/other_match.mp3",			                    "其他丢进洞瞬间"),

                new JadeEffectInfo("people_walk_1",			        "MUSIC",	"/review/game203/people_walk_1.mp3",			                    "脚步：一次一放，随机1；同一个人放一个"),
                new JadeEffectInfo("people_walk_2",			        "MUSIC",	"/review/game203/people_walk_2.mp3",			                    "脚步：一次一放，随机2；同一个人放一个"),
                new JadeEffectInfo("people_walk_3",			        "MUSIC",	"/review/game203/people_walk_3.mp3",			                    "脚步：一次一放，随机3；同一个人放一个"),
                new JadeEffectInfo("people_walk_hint",			        "MUSIC",	"/review/game203/people_walk_hint.mp3",			                    ""),

                new JadeEffectInfo("progress_in",			        "MUSIC",	"/audio/effect/progress_in.mp3",			                    "时间表出现"),

                new JadeEffectInfo("vfx_great",			        "MUSIC",	"/audio/effect/vfx_great.mp3",			                    "星星随机1:"),
                new JadeEffectInfo("right_answer_1",			        "MUSIC",	"/audio/effect/right_answer_1.mp3",			                    "星星随机2:"),
                new JadeEffectInfo("right_answer_18",			        "MUSIC",	"/audio/effect/right_answer_18.mp3",			                    "星星随机3:"),
                new JadeEffectInfo("right_answer_32",			        "MUSIC",	"/audio/effect/right_answer_32.mp3",			                    "星星随机4:"),
                new JadeEffectInfo("vfx_perfect",			        "MUSIC",	"/audio/effect/vfx_perfect.mp3",			                    "星星随机5:"),
                new JadeEffectInfo("right_answer_23",			        "MUSIC",	"/audio/effect/right_answer_23.mp3",			                    "星星随机6:"),
                new JadeEffectInfo("star_2",			        "MUSIC",	"/review/game203/star_2.mp3",			                    "星星随机7"),

                new JadeEffectInfo("opining_hint",			        "MUSIC",	"/review/game203/opining_hint.mp3",			                    ""),

                new JadeEffectInfo("paper_open_6",			        "MUSIC",	"/audio/effect/paper_open_6.mp3",			                    ""),

                new JadeEffectInfo("celebrate_12",			        "MUSIC",	"/audio/effect/celebrate_12.mp3",			                    ""),
        };
    }
}
