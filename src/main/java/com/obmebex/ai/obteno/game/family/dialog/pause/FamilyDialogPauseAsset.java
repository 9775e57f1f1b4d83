/*
 * Adds the pause dialog's button images to the dialog's default asset list, plus a hand Spine on
 * TV launches. Each image is named after a button constant in FamilyDialogPauseGame, and the world
 * loads each button's texture by that name.
 */
package com.obmebex.ai.obteno.game.family.dialog.pause;

import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeAssetInfoFactory;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.lib.gdx.core.LaunchType;
import com.obmebex.lib.gdx.core.dialog.DialogAsset;

import java.util.List;

import app.config2.AppConfig;

public class FamilyDialogPauseAsset extends DialogAsset {

    public FamilyDialogPauseAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        // All four images are loaded, including skip, which is not among the default buttons, so
        // setButtonNames can show it without further assets.
        list.add(new JadeAssetInfo("home", "IMAGE", "//" + "core" + "/ui/dialog/pause/static.txt/home"));
        list.add(new JadeAssetInfo("resume", "IMAGE", "//" + "core" + "/ui/dialog/pause/static.txt/resume"));
        list.add(new JadeAssetInfo("skip", "IMAGE", "//" + "core" + "/ui/dialog/pause/static.txt/skip"));
        list.add(new JadeAssetInfo("restart", "IMAGE", "//" + "core" + "/ui/dialog/pause/static.txt/restart"));
        // tv_hand is added only when AppConfig reports a TV launch; on other launches the list
        // goes back without it.
        if (LaunchType.TV == AppConfig.launchType) {
            list.add(JadeAssetInfoFactory.newSpineWithName("tv_hand", coreUiBasePath + "/hand.skel"));
        }

        return list;
    }

}
