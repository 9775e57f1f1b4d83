/*
 * Adds a game_name image to the default asset list only when the game has arguments. The first
 * argument names the file, so an argument Foo loads Foo.png. The curtain world then swaps that
 * image into the curtain skeleton.
 */
package com.obmebex.ai.obteno.game.transition.curtain;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class TransitionCurtainAsset extends JadeAsset {

    public TransitionCurtainAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        if (getGame().getArguments().length > 0) {
            String gameTitle = getGame().getArguments()[0];
            assetInfos.add(new JadeAssetInfo("game_name", "IMAGE", gameTitle + ".png"));
        }
        return assetInfos;
    }

}
