/*
 * Adds the extra spine animation and voice clip that the V dialogue scene needs by appending one
 * entry each to the lists built by the base dialogue asset. VDialogueWorld looks these entries up
 * by the same key strings, so a key renamed here must also be renamed there.
 */
package com.obmebex.ai.obteno.game.v.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class VDialogueAsset extends BaseDialogueAsset {

    public VDialogueAsset (JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos () {
        // The entry is added to the list the base class returns, so the base entries stay and that
        // list must accept add.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        // VDialogueWorld.onPrepare fetches this entry by this key and casts it to
        // SpineAnimationEntity3.
        list.add(new JadeAssetInfo("v_locationandpreposition", "SPINE", "/base/dialogue/v_locationandpreposition.skel3", "600c", "400c"));

        return list;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList () {
        return super.getEffectInfoList();
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault () {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        // 填写说话人信息

        list.add(new JadeVoiceInfo("v_v_locationandpreposition", "/base/dialogue/v_v_locationandpreposition.mp3", "Color 颜色", "p", "", new String[]{"", "", "adam", ""}));

        return list;
    }
}
