/*
 * Lists the scene's sound effects and one background track as named MUSIC entries; only three of
 * them, paper_in_9, put_down_photos and bgm_v1_394, carry an explicit audio path.
 */
package com.obmebex.ai.obteno.game.u.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // The numbered names follow the same tag-plus-suffix form the world builds for slot
        // animations, such as tag 3 with _fail giving 3_fail, and FindRoomStage starts bgm_v1_394
        // in its setup just before the u_scene24_7_yangyang prompt.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("1_effect", "MUSIC", "", ""),
                new JadeEffectInfo("2_effect", "MUSIC", "", ""),
                new JadeEffectInfo("3_effect", "MUSIC", "", ""),
                new JadeEffectInfo("4_effect", "MUSIC", "", ""),
                new JadeEffectInfo("5_effect", "MUSIC", "", ""),
                new JadeEffectInfo("6_effect", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("3_fail", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("paper_out", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in_9", "MUSIC", "/audio/effect/paper_in_9.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("1chij", "MUSIC", "", ""),
                new JadeEffectInfo("2zhes", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_394", "MUSIC", "/audio/bgm/bgm_v1_394.mp3", "找小猫游戏从u_scene24_7_yangyang这里开始播放"),
        };
    }
}
