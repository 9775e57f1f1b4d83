package com.obmebex.ai.obteno.game.base.gallery;

import com.obmebex.ai.obteno.game.base.BaseDialogGame;

/**
 * 通用画廊对话框
 */
public abstract class BaseGalleryDialogGame<W extends BaseGalleryDialogWorld, A extends BaseGalleryDialogAsset> extends BaseDialogGame<W, A> {

}
