/*
 * Declares the scene 16 sound table. The constructor assigns an array of JadeEffectInfo rows to
 * the inherited data field; each row gives a key, a kind (MUSIC or SOUND), a path and a playback
 * note. The notes record when each cue starts, loops, fades out on a background change, or is
 * picked at random from a set.
 */
package com.obmebex.ai.obteno.game.k.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The 6_* rows pair three background pieces (dark, snow, green) with three bridge pieces. Each
 * bridge note asks for an overlap, half in the scene before and half in the scene after, so the
 * backgrounds cycle dark, snow, green and back to dark.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * The three effect_ rows and the two sets of three yangyang_sound rows each form a set from
     * which one is picked at random. The notes on the jump set say it plays once for every three
     * jumps.
     */
    public EffectInfo() {
        // Paths take two shapes. MUSIC rows that have a path use /audio/effect/ with an .mp3 name,
        // while the two SOUND rows, run_idle and bird_idle, give a bare .wav name and carry loop
        // notes. Many MUSIC rows leave the path empty.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("1move", "MUSIC", "", ""),
            new JadeEffectInfo("2look", "MUSIC", "", ""),
            new JadeEffectInfo("3aiya", "MUSIC", "", ""),
            new JadeEffectInfo("4look", "MUSIC", "", ""),
            new JadeEffectInfo("5know", "MUSIC", "", ""),
            new JadeEffectInfo("6_1dark", "MUSIC", "", "k_scene16_5_yangyang中，人物名字开始时开始（1秒），进入“snow场景”前，或整个游戏结束的时候结束"),
            new JadeEffectInfo("6_2dark_snow", "MUSIC", "", "“dark场景”到“snow场景”的转场衔接音乐，在“dark场景”尾巴开始放，“snow场景”开头结束（需要前后均和背景音乐有交叉，一半在前一个场景、一半在后一个场景）"),
            new JadeEffectInfo("6_3snow", "MUSIC", "", "进入“snow场景”开始时开始，进入“green场景”前，或整个游戏结束的时候结束"),
            new JadeEffectInfo("6_4snow_green", "MUSIC", "", "“snow场景”到“green场景”的转场衔接音乐，在“snow场景”尾巴开始放，“green场景”开头结束（需要前后均和背景音乐有交叉，一半在前一个场景、一半在后一个场景）"),
            new JadeEffectInfo("6_5green", "MUSIC", "", "进入“green场景”开始时开始，进入“dark场景”前，或整个游戏结束的时候结束"),
            new JadeEffectInfo("6_6green_dark", "MUSIC", "", "“green场景”到“dark场景”的转场衔接音乐，在“green场景”尾巴开始放，“dark场景”开头结束（需要前后均和背景音乐有交叉，一半在前一个场景、一半在后一个场景）"),
            new JadeEffectInfo("7yi", "MUSIC", "", ""),
            new JadeEffectInfo("8follow", "MUSIC", "", ""),
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "绿色背景循环，切背景就渐隐结束"),
            new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "白色背景循环，切背景就渐隐结束"),
            new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "紫色背景循环，切背景就渐隐结束"),
            new JadeEffectInfo("bird_hit", "MUSIC", "", "撞到鸟放"),
            new JadeEffectInfo("bird_in", "MUSIC", "", ""),
            new JadeEffectInfo("bubble", "MUSIC", "", ""),
            new JadeEffectInfo("jump", "MUSIC", "", "阳阳跳起瞬间"),
            new JadeEffectInfo("fall_to", "MUSIC", "", "阳阳落地瞬间"),
            new JadeEffectInfo("key_disappear", "MUSIC", "", ""),
            new JadeEffectInfo("key_shake", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("run_idle", "SOUND", "run_idle.wav", "阳阳游戏跑步：循环"),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("vfx_collision_effect", "MUSIC", "", ""),
            new JadeEffectInfo("yy_run_1", "MUSIC", "", ""),
            new JadeEffectInfo("yy_run_2", "MUSIC", "", ""),
            new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "阳阳get_shine随机1"),
            new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "阳阳get_shine随机2"),
            new JadeEffectInfo("effect_3", "MUSIC", "/audio/effect/effect_3.mp3", "阳阳get_shine随机3"),
            new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "阳阳撞到鸟：随机1"),
            new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "阳阳撞到鸟：随机2"),
            new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "阳阳撞到鸟：随机3"),
            new JadeEffectInfo("yangyang_sound_3", "MUSIC", "/audio/effect/yangyang_sound_3.mp3", "阳阳跳瞬间：随机1：跳三次放一次"),
            new JadeEffectInfo("yangyang_sound_5", "MUSIC", "/audio/effect/yangyang_sound_5.mp3", "阳阳跳瞬间：随机2：跳三次放一次"),
            new JadeEffectInfo("yangyang_sound_6", "MUSIC", "/audio/effect/yangyang_sound_6.mp3", "阳阳跳瞬间：随机3：跳三次放一次"),
            new JadeEffectInfo("bird_idle", "SOUND", "bird_idle.wav", "鸟飞循环：进屏幕循环，出屏幕就不放了"), };
    }
}
