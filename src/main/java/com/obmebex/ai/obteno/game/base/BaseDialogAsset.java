/*
 * Asset manager for dialogs. It adds back, click and show_dialog sounds, and in fullscreen only,
 * the console font that the debug overlay in BaseDialogWorld reads.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.lib.gdx.core.dialog.DialogAsset;

import java.util.List;

import app.config.ScreenConfig;

/**
 * 对话框 基础资源管理 Game Asset Base
 *
 */
public class BaseDialogAsset extends DialogAsset{

    public BaseDialogAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

        // BaseDialogWorld builds its overlay only when fullscreen is set and debugging is on, so
        // the font is always loaded whenever the overlay reads it.
        if (ScreenConfig.fullscreen) {
            assetInfos.add(new JadeAssetInfo("console_font", "BITMAP", "shared/font/console.font"));
        }

        return assetInfos;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        List<JadeEffectInfo> infos = super.getEffectInfoList();
        infos.add(new JadeEffectInfo("back_effect", "SOUND", "/ui/base/back_effect.mp3", "返回键点击音效"));
        infos.add(new JadeEffectInfo("click_effect", "SOUND", "/ui/base/click_effect.mp3", "ui按键通用音效"));
        infos.add(new JadeEffectInfo("show_dialog", "MUSIC", "/ui/base/show_dialog.mp3", "对话框出现"));
        return infos;
    }
}
