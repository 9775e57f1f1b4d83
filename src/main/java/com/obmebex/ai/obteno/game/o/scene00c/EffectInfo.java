/*
 * Declares the scene's single effect, a MUSIC entry that OScene00cWorld plays by its name
 * bgm_v1_404.
 */
package com.obmebex.ai.obteno.game.o.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        JadeEffectInfo[] data = {
                new JadeEffectInfo("bgm_v1_404", "MUSIC", "/audio/bgm/bgm_v1_404.mp3", "写o游戏“来用魔法棒在遥控器上写出字母大O”从这句开始放"),
                };
        this.data = data;
    }
}
