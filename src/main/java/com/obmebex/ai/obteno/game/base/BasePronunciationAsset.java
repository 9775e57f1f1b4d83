/*
 * Extends the shared asset and effect lists for pronunciation games, adding the btn_skip Spine
 * skeleton and the skip effects. Both overrides append to the lists the superclass returns rather
 * than replacing them.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class BasePronunciationAsset extends BaseAsset {
    public BasePronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> sceneAssetInfos = super.getDefaultAssetInfos();

        // 跳过动画
        sceneAssetInfos.add(new JadeAssetInfo("btn_skip", "SPINE", "/spine/btn_skip.skel3", "",""));
        return sceneAssetInfos;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        List<JadeEffectInfo> effectInfoList = super.getEffectInfoList();

        effectInfoList.addAll(getSkipEffects());

        return effectInfoList;
    }
}
