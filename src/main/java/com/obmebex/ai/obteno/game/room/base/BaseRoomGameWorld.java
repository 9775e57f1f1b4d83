/*
 * Builds a scrollable strip of room scenes whose furniture can be previewed and bought through a
 * shop popup. onPrepare picks a room set from a digit in the game name, loads or creates each
 * room's RoomInfo, and wraps each furniture bone and slot of each scene in a Furniture entity. It
 * then adds the shop button and a drag scroller. When the shop popup reports a furniture id,
 * showBuyButtons scrolls to that item, shows it dimmed and places confirm and cancel buttons
 * beside it. Confirming marks the item purchased and saves its RoomInfo; cancelling hides the item
 * again and reopens the shop.
 */
package com.obmebex.ai.obteno.game.room.base;

import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.RoomInfo;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.ai.obteno.game.base.BaseUiGame;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.ai.obteno.game.transition.blackout.TransitionBlackoutGame;
import com.obmebex.ai.obteno.game.ui.dialog.roomshop.UiDialogRoomshopGame;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shader.ColorFilterShader;
import com.obmebex.gdx.touch.handler.DragTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.gdx.widget.ButtonEntity;

import listener.ClickListener;

import render.ShaderStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseRoomGameWorld<G extends BaseUiGame<?, ?>, A extends BaseUiAsset> extends BaseUiWorld<G, A> {

    private static final int FURNITURE_MAX_SLOTS = 4;
    /**
     * High z order given to the confirm and cancel slots so they sit above the scene's other
     * entities.
     */
    private static final int DEPTH_TOP = 10000;
    /**
     * Footprint of the buy button pair, used only by the clamps in showBuyButtons; the right-edge
     * check adds the height to the width.
     */
    private static final float BUTTON_HEIGHT = 48f;
    private static final float BUTTON_WIDTH = 66f;

    private SpineAnimationEntity3 scene;
    private YangYangEntity yangYang;

    protected SpriteEntity shopButton;

    protected BoneSlotEntity confirmButton;
    protected BoneSlotEntity cancelButton;
    protected SpineAnimationEntity3 buyButtons;

    /**
     * Scenes of the current room set in getRoomNames order; the first sets the scroll bounds and
     * the last sets the scrollable extent.
     */
    private List<SpineAnimationEntity3> roomScenes;
    /**
     * Every Furniture created by addFurniture, searched by id when the shop reports a choice.
     */
    private List<Furniture> furnitureList;

    protected List<RoomInfo> roomInfos;
    protected DragTouchHandler roomScroller;

    /**
     * Scroll geometry captured once in onPrepare: bounds from the first scene's aligned X,
     * sceneLeft from the main camera's x and viewWidth from the world width.
     */
    private float viewWidth;
    private float minScrollX;
    private float maxScrollX;
    private float sceneLeft;

    private ColorFilterShader colorFilterShader;

    public BaseRoomGameWorld(A asset) {
        super(asset);
    }

    private void addFurniture(RoomInfo roomInfo) {
        // Drops the first four characters of the id, so an id of room12 maps to scene_12, the same
        // entity name onPrepare builds from the room name.
        var scene = (SpineAnimationEntity3) getEntity("scene_" + roomInfo.getId().substring(4));
        for (RoomInfo.FurnitureInfo furnitureInfo : roomInfo.getFurnitures()) {
            var furnitureId = furnitureInfo.getId();
            // Bone and slot are both looked up by the furniture id; the Furniture constructor then
            // shows or hides the item from its purchased flag.
            var bone = scene.findBone(furnitureId);
            var slot = scene.findSlotByName(furnitureId);

            var furniture = new Furniture(scene, bone, slot, roomInfo, furnitureInfo);
            furniture.setName(furnitureId);
            addEntity(furniture);
            furnitureList.add(furniture);
        }
    }

    private void setupScroll() {
        // The scrollable extent comes from the last scene's aligned X, so scrolling reaches the
        // end of the final room.
        setScreenHeight((int) roomScenes.get(roomScenes.size() - 1).getAlignedX(5));
        getContent();
        roomScroller = new DragTouchHandler(this, getContent());
        roomScroller.setElastic(false);
        getContent().addTouchListener(roomScroller);
    }

    private void createShopButton() {
        shopButton = new SpriteEntity(((BaseUiAsset) asset).getTextureRegion("btn_shop"));
        shopButton.setXAligned(this.getWorldWidth() - 20f, 5);
        shopButton.setScaledWidth(navigationButton.getCenterY());
        // One below the hint entity's z order, so the hint is drawn over the shop button.
        shopButton.setZOrder(this.hintEntity.getZOrder() - 1);
        getOverlay().addChild(shopButton);
        shopButton.addTouchListener(new ScaleTouchHandler<>(0.85f, 0.2f));
        shopButton.addTouchListener(new ClickListener<Entity>() {
            @Override
            public void onClick(Entity entity) {
                super.onClick(entity);
                BaseRoomGameWorld.this.showRoomshop();
            }
        });
    }

    /**
     * Maps the digit from the game name to a room set: 1 and 2 have their own lists, and any other
     * value, including a non-digit character, falls through to the third list.
     */
    private List<String> getRoomNames(int bookIndex) {
        List<String> roomNames = new ArrayList<>();
        if (bookIndex == 1) {
            roomNames = new ArrayList<>(Arrays.asList("room1", "room2", "room3", "room4"));
        } else if (bookIndex == 2) {
            roomNames = new ArrayList<>(Arrays.asList("room5", "room6", "room7", "room9", "room13"));
        } else {
            roomNames = new ArrayList<>(Arrays.asList("room8", "room10", "room11", "room12"));
        }
        return roomNames;
    }

    /**
     * Undoes showBuyButtons after the confirm animation: removes the three button entities, drops
     * the references and re-enables the shop button that showBuyButtons disabled.
     */
    private void clearBuyButtons() {
        removeEntity(this.confirmButton);
        removeEntity(this.cancelButton);
        removeEntity(this.buyButtons);
        this.confirmButton = null;
        this.cancelButton = null;
        this.buyButtons = null;
        shopButton.enable();
    }

    private static void resetFurnitureScale(Furniture f) {
        f.tweenScale(1, 0.25f);
    }

    /**
     * Compares by id, not by object, so the entry found in the RoomInfo's own furniture list is
     * the one that gets marked and saved.
     */
    private static boolean isMatchingInfo(Furniture f, RoomInfo.FurnitureInfo info) {
        return StringUtil.equal(Furniture.getFurnitureInfo(f).getId(), info.getId());
    }

    private static void markPurchased(RoomInfo.FurnitureInfo info) {
        info.setPurchased(true);
    }

    /**
     * The action carries the furniture id chosen in the shop; a null action changes nothing,
     * otherwise content input is re-enabled before the preview starts.
     */
    private void onRoomshopAction(String action, Object[] data) {
        if (action == null) return;
        this.getContent().enable();
        showBuyButtons(action);
    }

    private void setRoomshopListener(UiDialogRoomshopGame roomshopGame) {
        roomshopGame.getWorld().addEventListener((action, data) -> this.onRoomshopAction(action, data));
    }

    private static boolean isFurnitureNamed(String name, Furniture f) {
        return StringUtil.equal(name, Furniture.getFurnitureInfo(f).getId());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        Plugins.localDatabase.getRepository(RoomInfo.class).drop();
        Plugins.localDatabase.commit();

        // the digit at index 9 of the page name selects the room set
        List<String> roomNames = getRoomNames((((BaseUiGame) game).getGameName().charAt(9) - '0'));
        roomInfos = new ArrayList<>();
        for (int i = 0; i < roomNames.size(); i++) {
            roomInfos.add(AppGlobals.roomInfoStore.getOrCreateRoomInfo(roomNames.get(i)));
        }
        roomScenes = new ArrayList<>();
        for (int i = 0; i < roomNames.size(); i++) {
            // Scene names drop the room prefix, so room13 looks up scene_13; the list order
            // matches roomInfos.
            roomScenes.add((SpineAnimationEntity3) this.getEntity("scene_" + roomNames.get(i).replace("room", "")));
        }
        minScrollX = roomScenes.get(0).getAlignedX(3);
        maxScrollX = roomScenes.get(0).getAlignedX(5);
        sceneLeft = getMainCamera().position.x;
        viewWidth = getWorldWidth();

        furnitureList = new ArrayList<>();
        for (RoomInfo roomInfo : roomInfos) {
            addFurniture(roomInfo);
        }
        createShopButton();
        setupScroll();
    }

    protected void onPurchaseConfirmed(Furniture f) {
        AppGlobals.roomProfileStore.incrementVisitCount();
        // Listeners are cleared first so taps during the exit animation cannot confirm or cancel a
        // second time.
        confirmButton.clearTouchListeners();
        cancelButton.clearTouchListeners();
        buyButtons.setAnimation("confirm").onComplete(() -> this.clearBuyButtons());
        // The cancel button slides to an x past the world height over 0.3 seconds while the
        // confirm animation plays; clearBuyButtons removes both buttons once it completes.
        cancelButton.tweenX(this.getWorldHeight() + 50f, 0.3f);
        // Dropping the renderers removes the dimming shader step that showBuyButtons added.
        f.clearRenderers();
        // Pulses the item to 1.02 over 0.1 seconds, then back to 1 over 0.25 seconds.
        f.tweenScale(1.02f, 0.1f).onComplete(() -> resetFurnitureScale(f));

        // This value is passed as the star effect's scale.
        var effectTime = 0.4f;
        SpineEffectFactory.createSpineEffect(this.getWorld(), "vfx_star", f.getCenter())
                .setScale(effectTime)
                .build();

        Furniture.startIdleAnimation(f);

        RoomInfo ri = Furniture.getRoomInfo(f);
        // Marks the matching entry in the room's furniture list and saves the whole RoomInfo; if
        // no id matches, nothing is marked but the save still runs.
        ri.getFurnitures().stream().filter(it -> isMatchingInfo(f, it)).findFirst().ifPresent(it -> markPurchased(it));
        AppGlobals.roomInfoStore.saveRoomInfo(ri);
    }

    @Override
    public void onLoadingHidden() {
        setBackButton(((BaseUiAsset) this.asset).getTextureRegion("btn_home"));
        this.navigationButton.addTouchListener(new ScaleTouchHandler<>(0.85f, 0.2f));
        this.navigationButton.addTouchListener(new ClickListener<ButtonEntity>() {
            @Override
            public void onClick(ButtonEntity entity) {
                // The world is disabled before the blackout transition so it takes no further
                // input; start enables it again.
                BaseRoomGameWorld.this.disable();
                Plugins.gameLauncher.setTransition(TransitionBlackoutGame.getInstance());
            }
        });
    }

    protected void showRoomshop() {
        UiDialogRoomshopGame roomshopGame = UiDialogRoomshopGame.getInstance();
        roomshopGame.setTutorialPending(false);
        // The roomshop event listener is attached in the callback that the launcher runs when it
        // adds the popup.
        Plugins.gameLauncher.addPopupGame(roomshopGame, () -> this.setRoomshopListener(roomshopGame));
    }

    protected void showBuyButtons(String furnitureName) {
        // The shop button stays disabled while the preview is shown; the confirm and cancel paths
        // both re-enable it.
        shopButton.disable();
        Furniture furniture = furnitureList.stream().filter(it -> isFurnitureNamed(furnitureName, it)).findFirst().orElse(null);
        if (furniture == null) {
            return;
        }
        // scroll to the furniture, kept inside the room strip
        float targetX = furniture.getX() - sceneLeft;
        // Example: with sceneLeft 400, minScrollX 0, maxScrollX 3000 and viewWidth 800, furniture
        // at x 3200 gives 2800, which exceeds 2200 and is clamped to 2200.
        float minX = this.minScrollX;
        float maxX = maxScrollX - viewWidth;
        if (targetX < minX) {
            targetX = minX;
        } else if (targetX > maxX) {
            targetX = maxX;
        }
        roomScroller.setScrollX(targetX);
        // Shown even when not purchased, as a preview; cancel hides it again.
        furniture.show();
        // Created once and reused for later previews; black at 0.63 darkens the previewed item.
        if (colorFilterShader == null) {
            colorFilterShader = ((BaseUiAsset) this.asset).createDisposable(ColorFilterShader.class, this.asset,
                    com.badlogic.gdx.graphics.Color.BLACK, 0.63f);
        }
        furniture.suspendBoneSlots();
        furniture.addRenderer(new ShaderStep(colorFilterShader));

        buyButtons = new SpineAnimationEntity3(((BaseUiAsset) this.asset).getSpine3("buy_buttons"));
        // Placed at the furniture's aligned point (17, 80) and raised by 20 units.
        buyButtons.setPosition(furniture.getAlignedPosition(17, 80).add(0f, 20f));
        // keep the buttons inside the visible area
        if (buyButtons.getY() + BUTTON_HEIGHT > getWorldHeight()) {
            buyButtons.setY(getWorldHeight() - BUTTON_HEIGHT);
        }
        // Right edge of the view at the current scroll: with sceneLeft 400, viewWidth 800 and
        // scroll 200 it is 1000, so a pair at x 950 needs 950 + 66 + 48 = 1064 and moves to 886.
        float viewRight = sceneLeft + viewWidth / 2f + roomScroller.getScrollX();
        if (buyButtons.getX() + BUTTON_WIDTH + BUTTON_HEIGHT > viewRight) {
            buyButtons.setX(viewRight - BUTTON_WIDTH - BUTTON_HEIGHT);
        }
        addEntity(buyButtons);

        confirmButton = buyButtons.getBoneSlot("btn_confirm");
        confirmButton.setZOrder(DEPTH_TOP);
        confirmButton.suspendBoneSlots();
        cancelButton = buyButtons.getBoneSlot("btn_cancel");
        cancelButton.setZOrder(DEPTH_TOP);
        cancelButton.suspendBoneSlots();

        confirmButton.addTouchListener(new ScaleTouchHandler<>(0.9f, 0.15f));
        confirmButton.addTouchListener(new ClickListener<Entity>() {
            @Override
            public void onClick(Entity entity) {
                super.onClick(entity);
                // furniture is the local found above, so each button pair acts on its own item.
                BaseRoomGameWorld.this.onPurchaseConfirmed(furniture);
            }
        });
        cancelButton.addTouchListener(new ScaleTouchHandler<>(0.9f, 0.15f));
        cancelButton.addTouchListener(new ClickListener<Entity>() {
            // Same cleanup as clearBuyButtons, run when the cancel animation completes.
            private void removeBuyButtons() {
                BaseRoomGameWorld.this.removeEntity(BaseRoomGameWorld.this.confirmButton);
                BaseRoomGameWorld.this.removeEntity(BaseRoomGameWorld.this.cancelButton);
                BaseRoomGameWorld.this.removeEntity(BaseRoomGameWorld.this.buyButtons);
                BaseRoomGameWorld.this.confirmButton = null;
                BaseRoomGameWorld.this.cancelButton = null;
                BaseRoomGameWorld.this.buyButtons = null;
                BaseRoomGameWorld.this.shopButton.enable();
            }

            @Override
            public void onClick(Entity entity) {
                super.onClick(entity);
                BaseRoomGameWorld.this.confirmButton.clearTouchListeners();
                BaseRoomGameWorld.this.cancelButton.clearTouchListeners();
                BaseRoomGameWorld.this.buyButtons.setAnimation("cancel").onComplete(() -> removeBuyButtons());
                // Mirrors the confirm path: the other button slides off while the cancel animation
                // plays.
                BaseRoomGameWorld.this.confirmButton.tweenX(BaseRoomGameWorld.this.getWorldHeight() + 50f, 0.3f);
                furniture.hide();
                furniture.clearRenderers();
                // Reopens the shop so another item can be chosen; its listener calls
                // showBuyButtons again.
                BaseRoomGameWorld.this.showRoomshop();
            }
        });
    }

    /**
     * One furniture bone and slot of a room scene, holding its scene, room and stored furniture
     * info; at construction it is visible only if that info says purchased.
     */
    public static class Furniture extends BoneSlotEntity {

        private SpineAnimationEntity3 scene;
        private RoomInfo roomInfo;
        private RoomInfo.FurnitureInfo furnitureInfo;

        public Furniture(SpineAnimationEntity3 scene, Bone bone, Slot slot, RoomInfo roomInfo,
                         RoomInfo.FurnitureInfo furnitureInfo) {
            super(scene, bone, slot);
            this.scene = scene;
            this.roomInfo = roomInfo;
            this.furnitureInfo = furnitureInfo;

            if (furnitureInfo.isPurchased()) {
                show();
                playIdleAnimation();
            } else {
                hide();
            }
        }

        static RoomInfo.FurnitureInfo getFurnitureInfo(Furniture f) {
            return f.furnitureInfo;
        }

        static RoomInfo getRoomInfo(Furniture f) {
            return f.roomInfo;
        }

        static SpineAnimationEntity3 getScene(Furniture f) {
            return f.scene;
        }

        static void startIdleAnimation(Furniture f) {
            f.playIdleAnimation();
        }

        private void playIdleAnimation() {
            // The numeric prefix before the first underscore names the animations, so an id of
            // 12_sofa gives 12_idle, 12_effect and 12_bg_idle; a non-numeric prefix makes parseInt
            // throw.
            int furnitureId = Integer.parseInt(furnitureInfo.getId().split("_")[0]);
            String furnitureIdle = furnitureId + "_idle";
            String furnitureEffect = furnitureId + "_effect";
            String furnitureBgIdle = furnitureId + "_bg_idle";
            // Background idle loops outside the track system, and only when the scene has that
            // animation.
            if (scene.findAnimation(furnitureBgIdle) != null) {
                scene.playWithoutTrack(furnitureBgIdle).loop();
            }

            if (scene.findAnimation(furnitureIdle) != null) {
                // The idle animation is bound to the slot keyed by the furniture id.
                scene.setSlotKeyword(furnitureId, furnitureIdle);
            }
            if (scene.findAnimation(furnitureEffect) != null) {
                // Tapping the item plays its effect on the track numbered by its furniture id;
                // each call of this method adds another such listener.
                this.addTouchListener(new ClickListener<Entity>() {
                    @Override
                    public void onClick(Entity entity) {
                        getScene(Furniture.this).setTrackAnimation(furnitureId, furnitureEffect);
                    }
                });
            }
        }

    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Enables the world on start, which also undoes the disable done by the back button.
        this.enable();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
