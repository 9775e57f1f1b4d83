/*
 * Lists this scene's sound effect keys with their type, file path and note. VScene28World plays
 * touch_down_34 when a glasses piece is pressed, picks one of the four wrong_answer keys at random
 * in onWrongGlasses, and starts bg_idle_forest_1 as background audio in start.
 */
package com.obmebex.ai.obteno.game.v.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The wrong_answer keys are the exact strings passed to RandomUtil.pickFrom in
        // onWrongGlasses, so renaming one here means renaming it there as well.
        this.data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_forest_1","MUSIC", "/audio/effect/bg_idle_forest_1.mp3","背景循环"),
            new JadeEffectInfo("select_in", "MUSIC", "",""),
            new JadeEffectInfo("touch_down_34", "MUSIC", "/audio/effect/touch_down_34.mp3","点击眼镜"),
            new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3","眼镜错误摇一摇：随机1"),
            new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3","眼镜错误摇一摇：随机2"),
            new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3","眼镜错误摇一摇：随机3"),
            new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3","眼镜错误摇一摇：随机4"),
            new JadeEffectInfo("select_out_4", "MUSIC", "/audio/effect/select_out_4.mp3",""),
            new JadeEffectInfo("touch_down_37", "MUSIC","/audio/effect/touch_down_37.mp3",""),
            new JadeEffectInfo("walk_in", "MUSIC", "",""),
            new JadeEffectInfo("put_down_photos","MUSIC","/audio/effect/put_down_photos.mp3",""),
            new JadeEffectInfo("4en", "MUSIC", "",""),
            new JadeEffectInfo("5go", "MUSIC", "",""),
        };
    }
}
