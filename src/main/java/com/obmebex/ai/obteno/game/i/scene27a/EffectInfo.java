/*
 * Declares the scene's sound and music effects under the names IScene27aWorld plays them by, each
 * with a kind (SOUND or MUSIC), a file path that is empty for several entries, and a note.
 */
package com.obmebex.ai.obteno.game.i.scene27a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The three bomb_explode names are what the world's shuffle bag picks from on each insect
        // explosion; insect_fly and bomb_idle are looped during play and stopped by name when the
        // round ends.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("shoot_reload", "MUSIC", "", ""),
                new JadeEffectInfo("shell_1", "SOUND", "", ""),
                new JadeEffectInfo("shoot", "SOUND", "", ""),
                new JadeEffectInfo("bomb_explode_1", "SOUND", "/audio/effect/bomb_explode_1.mp3", "昆虫被炮击中炸开瞬间，随机1"),
                new JadeEffectInfo("bomb_explode_2", "SOUND", "/audio/effect/bomb_explode_2.mp3", "昆虫被炮击中炸开瞬间，随机2"),
                new JadeEffectInfo("bomb_explode_3", "SOUND", "/audio/effect/bomb_explode_3.mp3", "昆虫被炮击中炸开瞬间，随机3"),
                new JadeEffectInfo("shoot_finish", "MUSIC", "", ""),
                new JadeEffectInfo("insect_fly", "MUSIC", "", "昆虫飞，循环"),
                new JadeEffectInfo("bgm", "MUSIC", "/audio/bgm/bgm_54.mp3", "背景音乐"),
                new JadeEffectInfo("reload", "MUSIC", "", ""),
                new JadeEffectInfo("bomb_idle", "MUSIC", "/audio/effect/bomb_idle.wav", "从第一只昆虫进来开始循环，到最后一只昆虫消失结束：不叠加"),
        };
    }

}
