/*
 * A TVInputIndicator subclass that only passes the Spine assets through, adding no behaviour.
 */
package com.obmebex.gdx.tv;

import com.obmebex.gdx.animation.spine2.SpineAssets2;

/**
 * 聚焦响应指示器
 */
public class TVFocusIndicator extends TVInputIndicator {

    public TVFocusIndicator(SpineAssets2 assets) {
        super(assets);
    }

}
