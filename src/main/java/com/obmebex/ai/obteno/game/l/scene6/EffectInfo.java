/*
 * Declares the sound effects of l.scene6 by key, type, path and note. zoom_11 and bgm_v1_137 are
 * the only entries with a file path.
 */
package com.obmebex.ai.obteno.game.l.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // SOUND and MUSIC entries are mixed here. The notes tie collision to the ball hitting the
        // board, finish to the last block vanishing and finish_1 to the ball touching anywhere
        // else. They also run the bgm from the start of l_scene6_3c_yangyang until just before
        // l_scene6_6_z.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("door_open", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("transition_out", "MUSIC", "", ""),
            new JadeEffectInfo("zoom_11", "MUSIC", "/audio/effect/zoom_11.mp3", ""),
            new JadeEffectInfo("boom", "SOUND", "", ""),
            new JadeEffectInfo("collision", "SOUND", "", "球和木板的碰撞"),
            new JadeEffectInfo("finish", "MUSIC", "", "最后剩下的方块消失"),
            new JadeEffectInfo("finish_1", "SOUND", "", "球碰到其他地方的瞬间播放"),
            new JadeEffectInfo("1terrible", "MUSIC", "", ""),
            new JadeEffectInfo("2how", "MUSIC", "", ""),
            new JadeEffectInfo("3ok", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_137", "MUSIC", "/audio/bgm/bgm_v1_137.mp3", "l_scene6_3c_yangyang开始时开始，l_scene6_6_z前结束"),
        };
    }
}
