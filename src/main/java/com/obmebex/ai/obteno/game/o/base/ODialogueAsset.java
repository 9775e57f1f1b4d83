/*
 * Extends the shared dialogue asset set with one Spine skeleton, "o_seeingdoctor", and one voice
 * clip, "v_o_seeingdoctor". It does this by taking the parent's default lists and appending to
 * them. ODialogueWorld later looks up both entries by these exact keys, so renaming either key
 * here breaks that lookup.
 */
package com.obmebex.ai.obteno.game.o.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class ODialogueAsset extends BaseDialogueAsset {

    public ODialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends to the list the parent returns, so every base default asset stays loaded.
        List<JadeAssetInfo> assetInfoList = super.getDefaultAssetInfos();
        assetInfoList.add(new JadeAssetInfo("o_seeingdoctor", "SPINE" ,"/base/dialogue/o_seeingdoctor.skel3", "600c","400c"));
        return assetInfoList;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        return super.getEffectInfoList();
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfoList = super.getVoiceInfoListDefault();
        // The key must match the name ODialogueWorld passes to playEffectNamed.
        voiceInfoList.add(new JadeVoiceInfo("v_o_seeingdoctor", "/base/dialogue/v_o_seeingdoctor.mp3", "Asking for permission 请问可不可以", "d", "", new String[]{ "1","","voice_b","" }));
        return voiceInfoList;
    }
}
