/*
 * Base gallery page whose content scrolls under a drag handler and whose scroll offset is stored
 * per game name, so the page reopens where it was left. onPrepare creates the persistent property
 * and the handler, start restores the offset, and onEnter and a failed purchase restore save it.
 * It also loads a sound on demand, plays it once loaded while stopping any earlier one, unloads it
 * when it completes, and routes an item tap through unlock, purchase and download checks before
 * running the action.
 */
package com.obmebex.ai.obteno.game.base.gallery;

import com.badlogic.gdx.assets.GameAssetManager;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.PaymentManager;
import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.ai.obteno.game.base.BaseUiGame;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.io.persistent.property.GlobalPersistentProperty;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.DragTouchHandler;

/**
 * 画廊类的场景
 */
public class BaseGalleryWorld<G extends BaseUiGame<?, ?>, A extends BaseUiAsset> extends BaseUiWorld<G, A> {

    protected DragTouchHandler scrollHandler;

    protected GlobalPersistentProperty<Float> scrollPosition;

    /**
     * The music last started by playSoundAsset; stopped when another one replaces it.
     */
    protected ManagedMusic currentSound;

    public BaseGalleryWorld(A a_asset) {
        super(a_asset);
    }

    /**
     * 确认资源是否已经加载了
     * @param r_asset 资源管理器
     * @param a_assetName 资源名称
     */
    private static boolean hasAsset(GameAssetManager r_asset, String a_assetName) {
        // Used as the trigger condition in loadSoundWhenReady: true once the manager returns a
        // non-null instance for the name.
        return (r_asset.get(a_assetName) != null);
    }

    /**
     * 卸载资源
     * @param r_asset 资源管理器
     * @param a_assetName 资源名称
     */
    private static void unloadAsset(GameAssetManager r_asset, String a_assetName) {
        r_asset.unload(a_assetName);
    }

    /**
     * 播放已加载的音效
     * @param r_asset 资源管理器
     * @param a_assetName 资源名称
     */
    private void playSoundAsset(GameAssetManager r_asset, String a_assetName) {
        stopRunningAction();

        // Only one loaded sound plays at a time, and when a sound completes its asset is unloaded,
        // so playing that name again needs another load.
        if (currentSound != null) {
            currentSound.stop();
        }

        currentSound = r_asset.get(a_assetName);
        final Audio a_sound = Audio.newMusic(currentSound).startIn(Plugins.gameLauncher);

        a_sound.onComplete(() -> {
            unloadAsset(r_asset, a_assetName);
        });
    }

    /**
     * 控制行为
     * @param a_willBuy 所需求管理的道具编号
     * @param b_unlocked 如果已经解锁
     * @param b_BuiedFlag 如果已经购买了
     * @param b_downloaded 如果已经完成下载了
     * @param runnable 可执行时运行
     */
    protected void checkUnlockAndRun(String a_willBuy, boolean b_unlocked, boolean b_BuiedFlag, boolean b_downloaded, Runnable runnable){
        // Unlocked and downloaded runs the action; unlocked but not downloaded speaks v_unlock;
        // bought and downloaded speaks v_download; bought but not downloaded speaks v_unlock;
        // neither leads to the purchase path, taken only while the web socket client reports
        // connected.
        if(b_unlocked){
            if(b_downloaded){
                runnable.run();
            }else{
                guideEntity.speakVoice("v_unlock");
            }
        }else{
            if(b_BuiedFlag){
                if (b_downloaded){
                    guideEntity.speakVoice("v_download");
                }else{
                    guideEntity.speakVoice("v_unlock");
                }
            }else{
                if(!Plugins.webSocketClient.isConnected()){
                    Plugins.webSocketClient.disconnect();
                }else{
                    // 可以购买的状态
                    AppGlobals.paymentManager.restorePurchases(a_willBuy, new PaymentManager.PurchaseCallback() {
                        @Override
                        public void onSuccess2() {
                            guideEntity.speakVoice("v_purchase");
                        }

                        @Override
                        public void onFailure2() {
                            // The offset is saved before reloadGame so the reloaded page's start
                            // can restore it.
                            saveScrollPosition();

                            ((BaseUiGame<?, ?>) game).reloadGame();
                        }
                    });
                }
            }
        }
    }

    /** 根据 content 和 overlay 计算滚动高度范围 */
    protected final float getScrollRange() {
        // For example content 2000 high under an overlay 800 high gives a range of 1200; content
        // shorter than the overlay gives a negative range.
        return getContent().getHeight() - getOverlay().getHeight();
    }

    @Override
    public void onEnter() {
        super.onEnter();

        // saveScrollPosition does nothing while scrollHandler is still null.
        saveScrollPosition();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Keyed by game name plus ".scroll.y" with a default of 0, so each game keeps its own
        // offset.
        scrollPosition = new GlobalPersistentProperty<>(((BaseUiGame<?, ?>) game).getGameName() + ".scroll.y", 0f);

        // The handler moves getContent() itself and is set non-elastic.
        scrollHandler = new DragTouchHandler(this, getContent());
        scrollHandler.setElastic(false);

        // 给页面注册拖动控制器
        getContent().addTouchListener(scrollHandler);
    }

    protected void loadSoundWhenReady(String a_currentSickerSound) {
        // A load starts only when the asset reports the name as loading; the trigger then plays
        // the music once the manager holds it.
        if (asset.isLoading(a_currentSickerSound)) {
            GameAssetManager assets = Plugins.gameLauncher.getAssets();
            assets.load(a_currentSickerSound, ManagedMusic.class);

            addTriggerIf(() -> hasAsset(assets, a_currentSickerSound), () -> playSoundAsset(assets, a_currentSickerSound));
        }
    }

    protected void restoreScrollPosition() {
        // Null-checked because the property holds a boxed Float; with the default the page starts
        // at offset 0.
        if (scrollPosition.getValue() != null) {
            scrollHandler.setScrollY(scrollPosition.getValue());
        }
    }

    protected final void saveScrollPosition() {
        // Does nothing until onPrepare has created scrollHandler.
        if (scrollHandler != null) {
            scrollPosition.setValue(scrollHandler.getScrollY());
            scrollPosition.save();
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        restoreScrollPosition();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // Input is enabled only once the game is marked started.
        enable();
    }
}
