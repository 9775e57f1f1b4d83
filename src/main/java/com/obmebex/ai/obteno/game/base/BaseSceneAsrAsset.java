/*
 * Adds an "asr" Spine skeleton, eight sound effects and five instruction voices on top of the
 * scene assets. Every entry is tagged "asr" in its last argument. Each override appends to the
 * list that the superclass returns, so the base entries come first and subclasses that call super
 * receive all of them.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public class BaseSceneAsrAsset extends BaseSceneAsset {
    public BaseSceneAsrAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // The two trailing position-like strings are passed through as they stand.
        list.add(new JadeAssetInfo("asr", "SPINE", "/spine/asr.skel3", "600c", "400c"));
        return list;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        List<JadeEffectInfo> list = super.getEffectInfoList();

        String effect = "/audio/effect/";

        // The enter effect loads magic_appear_2.mp3. Every other effect loads a file named after
        // its key.
        list.add(new JadeEffectInfo("asr_enter", "MUSIC", effect+"magic_appear_2.mp3", "asr"));
        list.add(new JadeEffectInfo("asr_absorb_1", "MUSIC", effect+"asr_absorb_1.mp3", "asr"));
        list.add(new JadeEffectInfo("asr_absorb_2", "MUSIC", effect+"asr_absorb_2.mp3", "asr"));
        list.add(new JadeEffectInfo("asr_absorb_3", "MUSIC", effect+"asr_absorb_3.mp3", "asr"));
        list.add(new JadeEffectInfo("asr_charge", "MUSIC", effect+"asr_charge.mp3", "asr"));
        list.add(new JadeEffectInfo("asr_shoot", "MUSIC", effect+"asr_shoot.mp3", "asr"));
        list.add(new JadeEffectInfo("asr_boom", "MUSIC", effect+"asr_boom.mp3", "asr"));
        list.add(new JadeEffectInfo("asr_fail", "MUSIC", effect+"asr_fail.mp3", "asr"));

        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        String voice = "/audio/voice/instruction/";

        // The first three voices are the "right" set and the last two are the "pass" set. Each key
        // matches its file name.
        list.add(new JadeVoiceInfo("v_asr_right_1",voice+"v_asr_right_1.mp3", "excellent",  "", "asr"));
        list.add(new JadeVoiceInfo("v_asr_right_2",voice+"v_asr_right_2.mp3", "well done",  "", "asr"));
        list.add(new JadeVoiceInfo("v_asr_right_3",voice+"v_asr_right_3.mp3", "bingo",  "", "asr"));

        list.add(new JadeVoiceInfo("v_asr_pass_1",voice+"v_asr_pass_1.mp3", "almost",  "", "asr"));
        list.add(new JadeVoiceInfo("v_asr_pass_2",voice+"v_asr_pass_2.mp3", "that's close",  "", "asr"));
        return list;
    }
}
