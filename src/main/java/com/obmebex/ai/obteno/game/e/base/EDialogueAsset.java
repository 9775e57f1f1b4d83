/*
 * Abstract dialogue asset base that adds a compliment Spine animation and a matching voice clip,
 * both under /base/dialogue, to the inherited defaults. Each override takes the superclass list,
 * appends one entry and returns it. This needs that list to accept add.
 */
package com.obmebex.ai.obteno.game.e.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class EDialogueAsset extends BaseDialogueAsset {

    public EDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        // EDialogueWorld.onPrepare looks up the key e_compliments as the compliment entity.
        assetInfos.add(new JadeAssetInfo("e_compliments", "SPINE", "/base/dialogue/e_compliments.skel3", "600c", "400c"));
        return assetInfos;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        return super.getEffectInfoList();
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfoList = super.getVoiceInfoListDefault();
        // ComplimentState plays this clip by the name v_e_compliments through playEffectNamed.
        voiceInfoList.add(new JadeVoiceInfo("v_e_compliments", "/base/dialogue/v_e_compliments.mp3", "Compliments 夸奖和感谢", "d", "", new String[] {"1", "", "trevor", ""}));
        return voiceInfoList;
    }
}
