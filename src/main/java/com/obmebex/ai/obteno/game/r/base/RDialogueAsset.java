/*
 * Base asset declaration for R dialogue games. It takes each default list from BaseDialogueAsset
 * and adds the r_family Spine asset and its v_r_family voice line; the effect list is passed
 * through unchanged.
 */
package com.obmebex.ai.obteno.game.r.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

/**
 * 对话游戏模板的资源声明
 */
public abstract class RDialogueAsset extends BaseDialogueAsset{

    public RDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Adds to the list the base returns, so that list must accept add; otherwise an
        // UnsupportedOperationException is thrown.
        List<JadeAssetInfo> assetInfoList = super.getDefaultAssetInfos();

        assetInfoList.add(new JadeAssetInfo("r_family", "SPINE", "/base/dialogue/r_family.skel3", "600c", "400c"));

        return assetInfoList;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        // Returned as it is; no effects are added here.
        List<JadeEffectInfo> assetInfoList = super.getEffectInfoList();
        
        return assetInfoList;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfoList = super.getVoiceInfoListDefault();

        voiceInfoList.add(new JadeVoiceInfo("v_r_family", "/base/dialogue/v_r_family.mp3", "Color 颜色", "p", "", new String[]{"", "", "adam", ""}));
    
        return voiceInfoList;
    }

}
