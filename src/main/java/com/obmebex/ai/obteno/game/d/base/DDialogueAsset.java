/*
 * Extends the base dialogue asset lists with the d_expressingneedsandwants Spine animation and its
 * voice line. Any d dialogue asset built on this class loads both on top of the base defaults.
 */
package com.obmebex.ai.obteno.game.d.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class DDialogueAsset extends BaseDialogueAsset {

    public DDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Adds to the list returned by super, so that list must accept add. The new entry goes
        // after the defaults.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // The id d_expressingneedsandwants is the name DDialogueWorld passes to getEntity in
        // onPrepare.
        list.add(new JadeAssetInfo("d_expressingneedsandwants", "SPINE", "/base/dialogue/d_expressingneedsandwants.skel3", "600c", "400c"));
        return list;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        return super.getEffectInfoList();
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        // The voice id v_d_expressingneedsandwants added below is the name ExpressionSequence
        // plays through playEffectNamed.
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        // 表达想法来啦
        list.add(new JadeVoiceInfo("v_d_expressingneedsandwants", "/base/dialogue/v_d_expressingneedsandwants.mp3", "Expressing needs and wants 我想要", "d", "", new String[]{ "1", "", "adam", "" }));

        return list;
    }
}
