/*
 * Sprite whose texture is fetched in the background through the game's asset loader. Its state
 * moves from idle to loading, then to loaded or failed. The first draw while idle starts the load,
 * and nothing is drawn until the state is loaded. The load callback applies the region and resizes
 * the sprite to it. unload frees the asset and returns the sprite to idle, so the next draw loads
 * it again.
 */
package com.obmebex.gdx.drawable.async;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.game.GameAsset;

import callback.LoadCallback;
import app.config.DebugFlags;
import app.layout.AsyncLoader;
import app.layout.PlaceableSprite;

/**
 * 异步精灵，允许在后台加载，新增回调函数
 */
public class AsyncSprite extends PlaceableSprite implements AsyncLoader {

    /**
     * 空闲状态
     */
    public static final int STATE_IDLE = 0;

    /**
     * 加载状态
     */
    public static final int STATE_LOADING = 300;

    /**
     * 加载完成
     */
    public static final int STATE_LOADED = 301;

    /**
     * 加载出错
     */
    public static final int STATE_FAILED = 400;

    private static final String TAG = "AsyncSprite";

    protected String path;

    protected int state;

    protected GameAsset game;

    public AsyncSprite(GameAsset game, String path) {
        this(game, path, null);
    }

    public AsyncSprite(GameAsset game, String path, TextureRegion defaultTexture) {
        this.game = game;
        this.path = path;
        this.state = STATE_IDLE;

        // A default region only sets the region and size ahead of loading; draw still renders
        // nothing until the state becomes loaded.
        if (defaultTexture != null) {
            this.setRegion(defaultTexture);
            this.setSize(defaultTexture.getRegionWidth(), defaultTexture.getRegionHeight());
        }
    }

    /**
     * 获取路径
     */
    public String getPath() {
        return this.path;
    }

    /**
     * 获取加载状态
     */
    public int getState() {
        return this.state;
    }

    /**
     * 是否已加载
     */
    public boolean isLoaded() {
        return this.state == STATE_LOADED;
    }

    /**
     * 进入待加载状态
     */
    @Override
    public void unload() {
        state = STATE_IDLE;

        // 卸载已加载的资源
        game.unloadAsset(path);
    }

    /**
     * 开始异步加载，完成或失败后通知回调
     *
     * @param callback 回调，可为 null
     */
    @Override
    public void load(final Callback callback) {
        // Returning here leaves the state unchanged, so an idle sprite without a game or path
        // tries again on every draw.
        if (game == null || path == null) {
            return;
        }

        // Set before the request is issued so that later draws do not start a second load while
        // this one is pending.
        state = STATE_LOADING;
        game.loadAssetAsync(path, Texture.class, new LoadCallback() {

            @Override
            public void onFailed(String message) {
                // 加载失败
                state = STATE_FAILED;

                if (DebugFlags.logEnabled) {
                    Gdx.app.log(TAG, "fail to load async sprite, path:" + getPath());
                }

                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onLoaded(String path) {
                try {
                    // 加载完成
                    state = STATE_LOADED;
                    TextureRegion region = game.loadSingleTextureRegion(path);
                    AsyncSprite.this.setRegion(region);
                    AsyncSprite.this.setSize(region.getRegionWidth(), region.getRegionHeight());

                    if (callback != null) {
                        callback.onSuccess();
                    }
                } catch (Exception e) {
                    state = STATE_FAILED;
                    if (DebugFlags.logEnabled) {
                        Gdx.app.log(TAG, "fail to load async sprite, path:" + getPath() + ", message:" + e.getMessage());
                    }

                    if (callback != null) {
                        callback.onError();
                    }
                }
            }
        });
    }

    @Override
    public void draw(Batch batch) {
        if (state == STATE_IDLE) {
            // Only the idle state triggers a load. A failed sprite is not retried here and stays
            // blank until unload returns it to idle.
            load(null);
        } else if (state == STATE_LOADED && getTexture() != null) {
            super.draw(batch);
        }
    }

}
