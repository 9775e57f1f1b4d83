/*
 * Lists this review game's music and sound effects as an array of JadeEffectInfo entries, assigned
 * to the inherited data field by the constructor. They are grouped by stage: background music, dog
 * and matching cues, showering, soaping, drying, then intro and page sounds.
 */
package com.obmebex.ai.obteno.game.review.game142;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 音效信息 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // Each entry gives an id, a kind, a file and a Chinese note on when it plays. Only the
        // three SOUND entries (bathing_idle, scrubbing and hair_drier) use bare .wav names, and
        // their notes say each one loops while its action lasts. MUSIC entries use a path under
        // /audio or an empty string.
        data = new JadeEffectInfo[] {
        		 new JadeEffectInfo("bgm_v1_27", "MUSIC", "/audio/bgm/bgm_v1_27.mp3", "游戏BGM：游戏开始开始放，游戏结束渐隐消失"),
                 new JadeEffectInfo("dog_in", "MUSIC", "", ""),
        		 new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                 new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
        		 new JadeEffectInfo("1_match", "MUSIC", "", ""),
        		 new JadeEffectInfo("2_fail", "MUSIC", "", ""),
        		 new JadeEffectInfo("3_fail", "MUSIC", "", ""),
        		 new JadeEffectInfo("effect_get_dry", "MUSIC", "", ""),
        		 new JadeEffectInfo("effect_get_wet", "MUSIC", "", ""),
        		 new JadeEffectInfo("nozzle_in", "MUSIC", "", "喷头进来"),
        		 new JadeEffectInfo("smile_teeth", "MUSIC", "", "第一轮洗澡的时候循环，洗澡停就停；第二轮不放"),
        		 new JadeEffectInfo("bathing_idle", "SOUND", "bathing_idle.wav", "两次洗澡的时候循环，洗澡停就停"),
        		 new JadeEffectInfo("nozzle_out", "MUSIC", "", "喷头出去"),

        		 new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3","点击喷头和肥皂"),
        		 new JadeEffectInfo("soap_in", "MUSIC", "","肥皂进来"),
        		 new JadeEffectInfo("scrubbing", "SOUND", "scrubbing.wav","肥皂搓的时候循环"),
        		 new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3","肥皂进度条到顶瞬间播放"),

        		 new JadeEffectInfo("hair_dryer_in", "MUSIC", "","吹风机进来"),
        		 new JadeEffectInfo("hair_drier_start", "MUSIC", "","点击吹风机"),
        		 new JadeEffectInfo("hair_drier", "SOUND", "hair_drier.wav","吹风机循环，手停就渐隐停"),

        		 new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
        		 new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
        };
    }

}
