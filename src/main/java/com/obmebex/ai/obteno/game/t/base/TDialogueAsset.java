/*
 * Extends the base dialogue assets with one Spine skeleton and one voice clip. Each getter takes
 * the list the parent builds and appends an entry. The effect list is passed through unchanged.
 */
package com.obmebex.ai.obteno.game.t.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class TDialogueAsset extends BaseDialogueAsset {

    public TDialogueAsset (JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos () {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        // The key "t_shopping" is what TDialogueWorld.onPrepare looks up with getEntity, so a
        // rename here must be made there too.
        assetInfos.add(new JadeAssetInfo("t_shopping", "SPINE", "/base/dialogue/t_shopping.skel3", "600c", "400c"));
        return assetInfos;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList () {
        return super.getEffectInfoList();
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault () {
        List<JadeVoiceInfo> dataList = super.getVoiceInfoListDefault();
        // The key "v_t_shopping" is the name DialogueScript passes to playEffectNamed.
        dataList.add(new JadeVoiceInfo("v_t_shopping", "/base/dialogue/v_t_shopping.mp3", "Color \u989c\u8272", "p", "", new String[] { "", "", "adam", "" }));
        return dataList;
    }

}
