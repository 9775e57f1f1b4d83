/*
 * Declares lookups that find a JadeGame by variant, key or name, and accessors that return its
 * item, asset, world, item infos and the asset infos for a given array of tags.
 */
package com.obmebex.gdx.plugin;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeItem;
import com.obmebex.gdx.jade.JadeItemInfo;
import com.obmebex.gdx.jade.JadeWorld;

public interface JadeGameProvider {

    JadeGame findGame(String variant);

    JadeGame findGameByKey(String key);

    JadeAssetInfo[] getAssetInfos(JadeGame jadeGame, String[] tags);

    JadeGame findGameByName(String name);

    JadeItem getItem(JadeGame jadeGame);
    
    JadeAsset getAsset(JadeGame jadeGame);
    
    JadeWorld getWorld(JadeGame jadeGame);

    JadeItemInfo[] getItemInfos(JadeGame jadeGame);
}
