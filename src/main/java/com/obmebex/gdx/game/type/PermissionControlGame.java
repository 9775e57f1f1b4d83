/*
 * Declares a DialogGame subtype whose implementations request the permissions identified by an int
 * array. The result comes back through the callback's single onGranted method, and no denial
 * method is declared.
 */
package com.obmebex.gdx.game.type;

import com.obmebex.lib.gdx.core.dialog.DialogAsset;
import com.obmebex.lib.gdx.core.dialog.DialogGame;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

public abstract class PermissionControlGame<W extends DialogWorld, A extends DialogAsset> extends DialogGame<W, A> {

    // 权限管理
    // 回调
    public interface PermissionCallback {
        void onGranted();
    }

    public abstract void requestPermissions(int[] permission, PermissionCallback callback);
}
