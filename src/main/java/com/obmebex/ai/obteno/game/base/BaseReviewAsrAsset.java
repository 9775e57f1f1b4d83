/*
 * Extends the review asset lists with speech-recognition content: one "asr" Spine asset, the
 * enter, absorb, charge, shoot, boom and fail effects, and five feedback voice lines. Each
 * override takes the list from its superclass and appends to it, so the base entries come first
 * and the ASR entries follow.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public class BaseReviewAsrAsset extends BaseReviewAsset {

    public BaseReviewAsrAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.add(new JadeAssetInfo("asr", "SPINE", "/spine/asr.skel3", "600c", "400c"));
        return list;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        List<JadeEffectInfo> list = super.getEffectInfoList();
        // The enter effect uses the shared magic_appear_2 clip and the short constructor, unlike
        // the asr_ clips below.
        list.add(new JadeEffectInfo("asr_enter", "MUSIC", "/audio/effect/magic_appear_2.mp3", "asr"));
        // The three absorb clips are separate keys, so a caller can pick one by its number suffix.
        list.add(new JadeEffectInfo("asr_absorb_1", "MUSIC", "/audio/effect/asr_absorb_1.mp3", "", "asr", new String[0]));
        list.add(new JadeEffectInfo("asr_absorb_2", "MUSIC", "/audio/effect/asr_absorb_2.mp3", "", "asr", new String[0]));
        list.add(new JadeEffectInfo("asr_absorb_3", "MUSIC", "/audio/effect/asr_absorb_3.mp3", "", "asr", new String[0]));
        list.add(new JadeEffectInfo("asr_charge", "MUSIC", "/audio/effect/asr_charge.mp3", "", "asr", new String[0]));
        list.add(new JadeEffectInfo("asr_shoot", "MUSIC", "/audio/effect/asr_shoot.mp3", "", "asr", new String[0]));
        list.add(new JadeEffectInfo("asr_boom", "MUSIC", "/audio/effect/asr_boom.mp3", "", "asr", new String[0]));
        list.add(new JadeEffectInfo("asr_fail", "MUSIC", "/audio/effect/asr_fail.mp3", "", "asr", new String[0]));
        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
        // Besides the key and audio path, each voice entry carries a short phrase: "right" lines
        // praise, "pass" lines encourage.
        list.add(new JadeVoiceInfo("v_asr_right_1", "/audio/voice/instruction/v_asr_right_1.mp3", "excellent", "", "asr", new String[0]));
        list.add(new JadeVoiceInfo("v_asr_right_2", "/audio/voice/instruction/v_asr_right_2.mp3", "well done", "", "asr", new String[0]));
        list.add(new JadeVoiceInfo("v_asr_right_3", "/audio/voice/instruction/v_asr_right_3.mp3", "bingo", "", "asr", new String[0]));
        list.add(new JadeVoiceInfo("v_asr_pass_1", "/audio/voice/instruction/v_asr_pass_1.mp3", "almost", "", "asr", new String[0]));
        list.add(new JadeVoiceInfo("v_asr_pass_2", "/audio/voice/instruction/v_asr_pass_2.mp3", "that's close", "", "asr", new String[0]));
        return list;
    }
}
