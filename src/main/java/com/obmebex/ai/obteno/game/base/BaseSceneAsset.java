/*
 * Declares the assets that every scene game loads: the btn_skip and game_title skeletons, two
 * fonts, five title effects and the inherited skip effects. getReadyGoAssets builds a separate
 * ready-go set that the default lists do not include. Both default overrides append to the
 * superclass lists.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.ArrayList;
import java.util.List;

public class BaseSceneAsset extends BaseAsset {
    public BaseSceneAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        String spine = "/base/scene/";

        // btn_skip is the skeleton that BaseReviewWorld loads for its skip button.
        list.add(new JadeAssetInfo("btn_skip", "SPINE", spine + "btn_skip.skel3", "", ""));
        list.add(new JadeAssetInfo("game_title", "SPINE", spine + "game_title.skel3", "", ""));

        list.add(new JadeAssetInfo(Fonts.NOTO_MONO_REGULAR.getName(), "FONT", Fonts.NOTO_MONO_REGULAR.getPath()));
        list.add(new JadeAssetInfo(Fonts.TEST_FONT.getName(), "FONT", Fonts.TEST_FONT.getPath()));

        return list;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        List list = super.getEffectInfoList();

        String effect = "/base/scene/";

        // The loop runs for i = 0 to 4, so game_title_effect1 through game_title_effect5 map to
        // appear_1.mp3 through appear_5.mp3.
        for(int i = 0; i < 5; i++)
        {
            int ibase = i + 1;
            String effectName = "appear_"+ibase;
            list.add(new JadeEffectInfo("game_title_effect" + ibase, "MUSIC", effect+effectName+".mp3", ""));
        }

        // getSkipEffects is inherited, and its entries come after the title effects.
        list.addAll(getSkipEffects());

        return list;
    }

    /**
     * Returns a new list on each call; callers must add these assets themselves.
     */
    public List<JadeAssetInfo> getReadyGoAssets() {
        List<JadeAssetInfo> assets = new ArrayList<>();
        assets.add(new JadeAssetInfo("readygo", "SPINE", "/spine/ready_go.skel3", "", ""));
        assets.add(new JadeAssetInfo("music_readygo", "MUSIC", "/review/shared/readygo2.mp3", "", ""));
        assets.add(new JadeAssetInfo("sfx_readygo", "MUSIC", "/audio/effect/ready_go.mp3", "", ""));
        return assets;
    }
}
