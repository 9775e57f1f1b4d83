/*
 * Builds the room-shop dialog for room1. It reads the room's furniture list and diamond balance
 * from AppGlobals stores, lays out one horizontally scrollable tab per furniture item, and lets
 * the player buy an unowned item. Buying fires an event named by the furniture id and dismisses
 * the dialog. onPrepare must run before init and start, because it creates the tabs, the counter
 * and the group those methods use. When start's entry bounce completes, input is enabled and, if
 * the game flags it, a one-step tutorial points at the first tab's preview button.
 */
package com.obmebex.ai.obteno.game.ui.dialog.roomshop;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.data.RoomInfo;
import com.obmebex.ai.obteno.data.RoomProfile;
import com.obmebex.ai.obteno.game.base.BaseDialogWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.animation.spine3.SpineBones;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.DragTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.effect.library.BounceEffect;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;

import app.timing.DelayedAction;

import listener.ClickListener;

import render.ScissorStep;

import java.util.ArrayList;
import java.util.List;

public class UiDialogRoomshopWorld extends BaseDialogWorld<UiDialogRoomshopGame, UiDialogRoomshopAsset> {

    /**
     * One tab per furniture item, each built from a fresh skeleton of the shared furniture Spine.
     * Its label is a separate TextEntity that has to be put back on the txt_furniture bone
     * whenever the tab moves.
     */
    private class FurnitureTab extends SpineAnimationEntity3 {

        private BoneSlotEntity btnPreview;
        private TextEntity txtFurniture;
        private String furnitureName;
        private com.esotericsoftware.spine.Bone boneText;
        private float originalX;

        public FurnitureTab(String furnitureName, boolean isPurchased) {
            super(new SpineSkeleton3(asset.getSpine3("furniture")));
            this.furnitureName = furnitureName;
            addEntity(this);

            // The image key is "room1_" plus the furniture id, so ids must match the keys listed
            // in AssetInfo.
            setRegionWithPremultiply("att_furniture", asset.getTextureRegion("room1_" + furnitureName), true);
            String furnitureDisplayName = AppGlobals.assetLookup.getDisplayName(roomInfo.getId(), furnitureName);
            txtFurniture = new TextEntity(furnitureDisplayName, 35,
                    new Color(0x693409ff), asset.getFont(Fonts.NOTO_MONO_BOLD));
            addEntity(txtFurniture);
            boneText = findBone("txt_furniture");
            // Three states. Owned tabs show set_purchased and get no button handler. Unowned tabs
            // get a clickable preview button only when diamondCount is above zero; otherwise they
            // show set_not_purchasable with no listener. For example, 5 earned and 5 consumed
            // leaves 0 diamonds, so nothing can be bought.
            if (isPurchased) {
                setAnimation("set_purchased");
            } else {
                // btnPreview is assigned for every unowned tab, whatever the diamond count, and
                // stays null for owned ones.
                btnPreview = getBoneSlot("btn_preview");
                if (diamondCount > 0) {
                    setAnimation("set_not_purchased");
                    btnPreview.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
                    btnPreview.addTouchListener(new ClickListener<BoneSlotEntity>() {
                        @Override
                        public void onClick(BoneSlotEntity entity) {
                            purchaseFurniture();
                        }
                    });
                } else {
                    setAnimation("set_not_purchasable");
                }
            }
        }

        /**
         * Signals the purchase only through an event named by the furniture id, then closes the
         * dialog; no diamonds are deducted in this class.
         */
        private void purchaseFurniture() {
            fireEvent(furnitureName);
            game.dismiss();
        }

        /**
         * The label is placed by copying the txt_furniture bone's world position onto it, after
         * the tab's running tweens are stopped; scrolling and init both rely on this to keep
         * labels on their tabs.
         */
        public void updateTextPosition() {
            stopTweens();
            txtFurniture.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneText));
        }
    }

    private RoomInfo roomInfo;
    private RoomProfile roomProfile;
    /**
     * Spendable diamonds, computed as total minus consumed when the dialog prepares; FurnitureTab
     * reads it to decide whether a tab is purchasable.
     */
    private int diamondCount;

    /**
     * Group built over the scene that start bounces in; each tab and its label are added to it as
     * members.
     */
    private EntityGroup furnitureGroup;
    private TextEntity countText;

    private SpineAnimationEntity3 sceneEntity;
    private BoneSlotEntity btnClose;
    private String mode;

    /**
     * One clip region shared by every tab and label, so the strip is cut off between the scene's
     * left and right bones.
     */
    private ScissorStep scrollHandler;
    private List<FurnitureTab> furnitureTabs;

    public UiDialogRoomshopWorld(UiDialogRoomshopAsset asset) {
        super(asset);
    }

    private void initCloseButton() {
        btnClose = sceneEntity.getBoneSlot("btn_close");
        btnClose.addTouchListener(new ScaleTouchHandler<>(0.85f, 0.2f));
        btnClose.addTouchListener(new ClickListener<BoneSlotEntity>() {
            @Override
            public void onClick(BoneSlotEntity entity) {
                // Disabling first blocks further taps, and the 0.2-second delay lets the click
                // sound and press scale play before the dialog is dismissed.
                disable();
                createSoundNamed("click_effect");
                delayRun(() -> dismissGame(), 0.2f);
            }

            private void dismissGame() {
                game.dismiss();
            }
        });
    }

    // Furniture not yet purchased comes first, purchased furniture last.
    private List<RoomInfo.FurnitureInfo> sortFurnitureByOwnership(List<RoomInfo.FurnitureInfo> furnitures) {
        List<RoomInfo.FurnitureInfo> notPurchased = new ArrayList<>();
        List<RoomInfo.FurnitureInfo> purchased = new ArrayList<>();
        for (RoomInfo.FurnitureInfo furniture : furnitures) {
            if (furniture.isPurchased()) {
                purchased.add(furniture);
            } else {
                notPurchased.add(furniture);
            }
        }
        // Order within each group is preserved. For example, A (owned), B, C (owned), D becomes B,
        // D, A, C.
        List<RoomInfo.FurnitureInfo> sortedFurnitures = new ArrayList<>();
        sortedFurnitures.addAll(notPurchased);
        sortedFurnitures.addAll(purchased);
        return sortedFurnitures;
    }

    private void initFurnitureTabs() {
        // The clip rectangle runs from bone_left to bone_right in world x and spans the full world
        // height; bones at 200 and 1000 give an 800-wide window starting at x 200.
        float boneLeftX = sceneEntity.findBone("bone_left").getWorldX();
        float boneRightX = sceneEntity.findBone("bone_right").getWorldX();
        scrollHandler = new ScissorStep(getViewport(),
                new Rectangle(boneLeftX, 0, boneRightX - boneLeftX, getWorldHeight()));
        // Tabs start 385 left of and 23 above the world centre, then step 257 to the right, so the
        // third tab (i = 2) sits 514 right of the first.
        Vector2 firstTabPosition = new Vector2(getWorldWidth() / 2 - 385,
                getWorldHeight() / 2 + 23);
        List<RoomInfo.FurnitureInfo> furnitures = roomInfo.getFurnitures();
        List<RoomInfo.FurnitureInfo> sortedFurnitures = sortFurnitureByOwnership(furnitures);
        furnitureTabs = new ArrayList<>();
        for (int i = 0; i < sortedFurnitures.size(); i++) {
            RoomInfo.FurnitureInfo info = sortedFurnitures.get(i);
            // Slots follow the sorted list, so unowned tabs take the leftmost positions.
            FurnitureTab furnitureTab = new FurnitureTab(info.getId(), info.isPurchased());
            Vector2 tabPosition = firstTabPosition.cpy().add(i * 257, 0);
            furnitureTab.setPosition(tabPosition);

            furnitureTab.originalX = furnitureTab.getX();
            // The tab and its label are separate entities, so each is given the scissor renderer
            // on its own.
            furnitureTab.addRenderer(scrollHandler);
            furnitureTab.txtFurniture.addRenderer(scrollHandler);
            furnitureTabs.add(furnitureTab);
            // Adding both members lets the entry bounce move each tab together with its label.
            furnitureGroup.addMember(furnitureTab);
            furnitureGroup.addMember(furnitureTab.txtFurniture);
        }
    }

    private void updateDiamondText(Entity self) {
        // Moves the counter onto the world position of the pos_diamond_text bone.
        self.setPosition(SpineBones.worldPosition(sceneEntity.findBone("pos_diamond_text")));
    }

    private void initCounter() {
        // furnitureGroup and diamondCount are set here, and tab construction reads both; that is
        // why onPrepare calls this before initFurnitureTabs.
        furnitureGroup = new EntityGroup(sceneEntity);
        roomProfile = AppGlobals.roomProfileStore.getOrCreateRoomProfile();
        // Example: 12 earned and 4 consumed shows 8 and allows purchases.
        diamondCount = roomProfile.getTotalDiamond() - roomProfile.getConsumedDiamond();

        countText = new TextEntity(String.valueOf(diamondCount), 40,
                Color.WHITE, asset.getFont(Fonts.HELVETICA_BOLD));
        addEntity(countText);
        // The link keeps the counter on its bone while the entry animation runs; onEnterComplete
        // clears it, leaving the text where the entry ended.
        countText.addLink(entity -> updateDiamondText(entity));
        addEntity(countText);
    }

    // Dragging the content scrolls the furniture tabs horizontally.
    private void initScrollArea() {
        // Scroll extent is the last tab's getAlignedX(5) minus the first tab's getAlignedX(3),
        // plus 200 and the world's horizontal offset. This indexes the first and last tab, so at
        // least one furniture item is required.
        float maxWidth = furnitureTabs.get(furnitureTabs.size() - 1).getAlignedX(5) -
                furnitureTabs.get(0).getAlignedX(3) + 200 + getOffsetX();
        Entity entity = getContent();
        List<Entity> entities = new ArrayList<>();
        furnitureTabs.stream().forEach( furnitureTab -> addTabPair(entities, furnitureTab));
        // The set holds every tab and label, so moving it moves the whole strip; originX is the
        // strip's position before any drag.
        EntitySet tabSet = new EntitySet(entities);
        float originX = tabSet.getX();
        // The drag handler reads extents and offsets through this target and writes new offsets
        // back through setOffset; the heights come straight from the content.
        DragTouchHandler dragTouchHandler = new DragTouchHandler(getWorld(),
                new DragTouchHandler.ScrollTarget() {
                    private float offsetX;
                    private float offsetY;

                    @Override
                    public float getWidth() {
                        return maxWidth;
                    }

                    @Override
                    public float getHeight() {
                        return getContent().getHeight();
                    }

                    @Override
                    public float getVisibleWidth() {
                        return getContent().getScaledWidth();
                    }

                    @Override
                    public float getVisibleHeight() {
                        return getContent().getScaledHeight();
                    }

                    @Override
                    public float getOffsetX() {
                        return offsetX;
                    }

                    @Override
                    public float getOffsetY() {
                        return offsetY;
                    }

                    @Override
                    public void setOffset(float newOffsetX, float newOffsetY) {
                        offsetX = newOffsetX;
                        offsetY = newOffsetY;
                        // Shifts the strip left by the offset, so an offset of 100 puts every tab
                        // 100 left of its starting x. Each label is then re-snapped to its tab's
                        // bone, because labels are positioned from bones rather than moving with
                        // the tab.
                        tabSet.setX(originX - newOffsetX);
                        furnitureTabs.stream().forEach( furnitureTab -> {
                            furnitureTab.stopTweens();
                            furnitureTab.updateTextPosition();
                        });
                    }
                });
        dragTouchHandler.setElastic(false);
        // The listener sits on the whole content, so a drag anywhere in the dialog scrolls the
        // tabs.
        entity.addTouchListener(dragTouchHandler);
    }

    private void resetTab(FurnitureTab tab) {
        tab.updateTextPosition();
    }

    /**
     * Keeps each tab followed directly by its own label in the list that becomes the scrolled set.
     */
    private static void addTabPair(List list, FurnitureTab furnitureTab) {
        list.add(furnitureTab);
        list.add(furnitureTab.txtFurniture);
    }

    private void initHint() {
        // The highlight is centred in the overlay and hidden until showTutorialAt; the hint is
        // added to the overlay at 0.75 scale.
        highlightEntity = new SpineAnimationEntity3(asset.getSpine3("highlight"));
        highlightEntity.setPosition(getOverlay().getWidth() / 2f, getOverlay().getHeight() / 2f);
        highlightEntity.stopTweens();
        getOverlay().addChild(highlightEntity);
        highlightEntity.hide();

        hintEntity = new HintEntity(asset.getSpine2("hint"));
        hintEntity.setName("hint");
        hintEntity.setScale(0.75f);
        hintEntity.setVisibility(1);
        getOverlay().addChild(hintEntity);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");

        // Only room1 is shown, and roomInfo must be set before the tabs are built because
        // FurnitureTab reads its id.
        roomInfo = AppGlobals.roomInfoStore.getOrCreateRoomInfo("room1");
        // Order matters here: the counter supplies furnitureGroup and diamondCount for the tabs,
        // the tabs must exist before the tutorial overlay, and init needs all of them.
        initCounter();
        initCloseButton();
        initFurnitureTabs();
        initHint();
    }

    @Override
    public void init() {
        super.init();
        // Snaps each label to its tab's bone first, then builds the scroll area from the finished
        // layout.
        furnitureTabs.stream().forEach( furnitureTab -> resetTab(furnitureTab));
        initScrollArea();
    }

    @Override
    public void start() {
        super.start();
        // Fades the backdrop in from zero using this class's fade timings.
        fadeAlpha.withValue(0).tweenTo(FADE_IN_TIME, FADE_OUT_TIME, this);
        UiDialogRoomshopWorld self = this;
        // Bounces the tab group from one group-height below the bottom edge to its laid-out
        // position over 0.75 seconds.
        new BounceEffect(furnitureGroup)
                .setReturnPosition(furnitureGroup.getX(), - furnitureGroup.getHeight())
                .setTargetPosition(furnitureGroup.getX(), furnitureGroup.getY())
                .setDuration(0.75f)
                .onComplete((type, callback) -> self.onEnterComplete(type, callback))
                .start();
    }

    private HintEntity hintEntity;
    private SpineAnimationEntity3 highlightEntity;
    /**
     * currentTween is the repeating hint schedule, which the tutorial click cancels.
     */
    private DelayedAction currentTween;
    private DelayedAction pendingTween;

    /**
     * Centres the hint on the target and replays its click animation; showTutorialAt schedules
     * this repeatedly.
     */
    private void moveHintTo(Entity target) {
        hintEntity.setPosition(target.getCenter());
        hintEntity.show();
        hintEntity.setAnimation("click");
    }

    /**
     * Re-enables only the target, which startTutorial disabled, and adds a one-shot listener. The
     * first click removes that listener, stops the running action, cancels the repeating hint and
     * runs nextMove if one was given. The target's own listeners stay attached.
     */
    private void bindTouchAction(Entity target, Runnable nextMove) {
        target.enable();
        target.addTouchListener(new ClickListener<Entity>() {
            @Override
            public void onClick(Entity entity) {
                target.removeTouchListener(this);
                stopRunningAction();
                if (currentTween != null && currentTween.isActive()) {
                    currentTween.cancel();
                    currentTween = null;
                }
                if (nextMove != null) {
                    nextMove.run();
                }
            }
        });
    }

    private void showTutorialAt(Entity target, Runnable nextMove) {
        currentTween = scheduleRepeat(() ->
                moveHintTo(target), 1f, 5f);
        // Scales the control bone to the target's width divided by 200 (a 150-wide button gives
        // 0.75), then moves all three control bones onto the target's centre.
        highlightEntity.findBone("control").setScale(target.getWidth() / 200);
        SpineBones.setWorldPosition(highlightEntity.findBone("control"), target.getCenter());
        highlightEntity.stopTweens();
        SpineBones.setWorldPosition(highlightEntity.findBone("control_left"), target.getCenter());
        SpineBones.setWorldPosition(highlightEntity.findBone("control_right"), target.getCenter());
        highlightEntity.stopTweens();
        highlightEntity.show();
        // The click binding is added as the task of the appear animation; until it runs, the
        // target is still disabled from startTutorial, so taps on it do nothing.
        highlightEntity.setAnimation("appear").setTask(() ->
                bindTouchAction(target, nextMove));
    }

    private void startTutorial() {
        // Disables every non-container entity that has touch listeners, so only the tutorial
        // target can be re-enabled for input.
        findEntities(entity -> isInteractive(entity)).forEachElement(entity -> resetEntity(entity));
        playEffectNamed("v_tutorial_2");
        // Because tabs follow sortFurnitureByOwnership, index 0 is unowned whenever any item is
        // unowned, and only then is its btnPreview set. A null nextMove ends the tutorial after
        // this single click.
        showTutorialAt(furnitureTabs.get(0).btnPreview, null);
    }

    private static boolean isInteractive(Entity entity) {
        return !(entity instanceof ContainerEntity) && !entity.getTouchListeners().isEmpty();
    }

    private static void resetEntity(Entity entity) {
        entity.disable();
    }

    private void onEnterComplete(int type, com.obmebex.gdx.tween.BaseTween callback) {
        // Stops the counter following its bone, enables input, then starts the tutorial if the
        // game flagged it; the flag is not cleared here.
        countText.clearLinks();
        enable();
        if (game.isTutorialPending()) {
            startTutorial();
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    public static String EVENT_DISMISS = "dismiss";
    static float FADE_OUT_TIME = 1.0f;
    static String MODE_LISTEN = "listen";
    static String MODE_PLAY = "play";
    static String MODE_LEARN = "learn";
    static float FADE_ALPHA = 0.6f;
    static String MODE_RECORDING = "recording";
    static float FADE_IN_TIME = 0.6f;
}
