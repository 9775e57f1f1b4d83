/*
 * Shared asset set for group F dialogue lessons. It takes the base dialogue defaults and appends
 * the offering-help Spine skeleton and its voice clip, which FDialogueWorld looks up as
 * f_offeringhelp and v_f_offeringhelp. Effects pass through unchanged.
 */
package com.obmebex.ai.obteno.game.f.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

/**
 * Base asset file for group F.
 */
public abstract class FDialogueAsset extends BaseDialogueAsset {

    public FDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }
    
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Adds to the list the parent returns, so that list must be mutable, or add throws
        // UnsupportedOperationException.
        List<JadeAssetInfo> assetInfoList = super.getDefaultAssetInfos();

        assetInfoList.add(new JadeAssetInfo("f_offeringhelp", "SPINE", "/base/dialogue/f_offeringhelp.skel3",
                "600c", "400c"));

        return assetInfoList;
    }
    
    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        List<JadeEffectInfo> effectInfoList = super.getEffectInfoList();
        
        return effectInfoList;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfoList = super.getVoiceInfoListDefault();
        
        // Unlike the per-game voice tables, this entry gives a file path under /base/dialogue/ in
        // its second argument.
        voiceInfoList.add(new JadeVoiceInfo("v_f_offeringhelp", "/base/dialogue/v_f_offeringhelp.mp3",
                "Offering help 帮助别人", "d", "", new String[]{"1", "", "adam", ""}));

        return voiceInfoList;
    }

}
