package com.obmebex.gdx.plugin;

import com.obmebex.gdx.text.BitmapFontFactory;
import com.obmebex.gdx.text.FontInfo;

/**
 * 从资源中读取文本
 */
public class AssetTextFactory implements ITextFactory {

    public AssetTextFactory() {
    }

    @Override
    public BitmapFontFactory createText(FontInfo descriptor) {
        String path = descriptor.getPath();
        com.badlogic.gdx.assets.GameAssetManager assetManager = Plugins.gameLauncher.getAssets();
        // Returns null when there is no asset manager or the descriptor has no path. Otherwise the
        // result of get(path) is cast to BitmapFontFactory.
        if (assetManager == null || path == null) {
            // 未初始化资源
            return null;
        } else if (!assetManager.contains(path)) {
            // 第一次加载
            assetManager.load(descriptor.getPath(), BitmapFontFactory.class);
            assetManager.finishLoading();
        }
        // 字符串在资源中查找
        return (BitmapFontFactory) assetManager.get(path);
    }

}
