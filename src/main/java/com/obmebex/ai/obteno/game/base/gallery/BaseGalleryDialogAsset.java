/*
 * Extends the base dialog asset list with the gallery dialog's shared images and its Spine scene,
 * and turns a font description into an asset entry whose type follows the font file's extension.
 */
package com.obmebex.ai.obteno.game.base.gallery;

import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.text.FontInfo;

import java.util.List;

/**
 * 通用画廊对话框
 */
public abstract class BaseGalleryDialogAsset extends BaseDialogAsset {

    public BaseGalleryDialogAsset(JadeGame<?, ?> game){
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos(){
        List<JadeAssetInfo> assetInfoList = super.getDefaultAssetInfos();

        assetInfoList.add(new JadeAssetInfo("status_complete", "IMAGE", "/ui/dialog/gallerybase/status_complete.png", "", ""));

        assetInfoList.add(new JadeAssetInfo("line", "IMAGE", "/ui/dialog/gallerybase/line.png", "", ""));

        assetInfoList.add(new JadeAssetInfo("scene", "SPINE", "/ui/dialog/gallerybase/scene.skel3", "", ""));

        return assetInfoList;
    }

    protected JadeAssetInfo toAssetInfo(FontInfo a_font) {
        // The check is a case-sensitive suffix test: a path ending in "ttf" gives FONT, and any
        // other path, such as one ending in "fnt" or "TTF", gives BITMAP.
        String type = a_font.getPath().endsWith("ttf") ? "FONT" : "BITMAP";
        return new JadeAssetInfo(a_font.getName(), type, a_font.getPath(),
            "", "" );
    }
}
