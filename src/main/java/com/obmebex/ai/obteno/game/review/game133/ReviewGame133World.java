/*
 * Runs a timed sorting game in which bears of random size walk in and the player drags a
 * matching-size cloth onto each one. onPrepare fetches the scene entities and builds 18 draggable
 * cloth slots, and start queues the stages from opening cutscenes to ranking. ClothesMatchStage
 * cycles each bear through walk-in, drag check, dressing animation and walk-out until the timer
 * board's countdown ends the round. matchCount is shared state: it picks each bear's voice line,
 * feeds the count board and decides the final rank.
 */
package com.obmebex.ai.obteno.game.review.game133;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Shares the scene entity, boards, cloth list and matchCount with its inner stages, which read
 * them directly.
 */
public class ReviewGame133World extends BaseReviewWorld<ReviewGame133Game, ReviewGame133Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private TimerBoard timerBoard;
    private CountBoard countBoard;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;
    
    /**
     * Holds the 18 cloth slots in large, medium, small order per index, so each size has six
     * entries.
     */
    private List<BoneSlotEntity> clothes;
    
    /**
     * Counts correct drops across the whole round and is never reset by the stages.
     */
    private int matchCount = 0;
    
    /**
     * Track index on the scene entity used for the hint line's show and hide animations.
     */
    private static final int HINT_LAYER = 11;
    /**
     * Countdown length given to the timer board, in seconds.
     */
    private static final int TIME_LIMIT = 60;
    private static final int BOARD_ALIGNMENT = 5;
    
    public ReviewGame133World(ReviewGame133Asset asset) {
        super(asset);
    }

    /**
     * Collects the slots clothes_l1..l6, clothes_m1..m6 and clothes_s1..s6, tags each with its
     * Size, and gives them rising z-orders 1 to 18. For index 0 that is large=1, medium=2,
     * small=3. The position, radius and z-order are saved afterwards so later resets can restore
     * them.
     */
    private void initClothes() {
        clothes = new ArrayList<BoneSlotEntity>();
        
        for (int i = 0, zOrder = 0; i < 6; i++) {
            BoneSlotEntity clothesL = sceneEntity.getBoneSlot("clothes_l" + (i + 1));
            clothesL.put(GameState.SIZE, Size.LARGE);
            clothesL.setZOrder(++zOrder);
            clothes.add(clothesL);
            
            BoneSlotEntity clothesM = sceneEntity.getBoneSlot("clothes_m" + (i + 1));
            clothesM.put(GameState.SIZE, Size.MEDIUM);
            clothesM.setZOrder(++zOrder);
            clothes.add(clothesM);
            
            BoneSlotEntity clothesS = sceneEntity.getBoneSlot("clothes_s" + (i + 1));
            clothesS.put(GameState.SIZE, Size.SMALL);
            clothesS.setZOrder(++zOrder);
            clothes.add(clothesS);
        }
        
        clothes.stream().forEach(ReviewGame133World::saveOriginalState);
    }

    /**
     * Only identity comparison is used on these values, both for cloth tags and for the bear's
     * tag.
     */
    enum Size {
        SMALL,
        MEDIUM,
        LARGE;
        
        /**
         * Cached copy of values() for repeated iteration in checkWrongSet.
         */
        static Size[] ALL = Size.values();
    }
    
    // Returns null for bear and size combinations that have no scale range.
    private ItemScale computeItemScale(int number, Size size) {
        ItemScale is = new ItemScale();
        // Each bear number gets its own scale band per size; for example bear 3 with MEDIUM draws
        // a scale between 0.75 and 0.94. Numbers outside 1 to 5 fall through with both fields left
        // at zero.
        if (number == 1) {
            if (size == Size.LARGE) {
                is.maxScale = 1.21f;
                is.minScale = 1.1f;
            } else if (size == Size.MEDIUM) {
                is.maxScale = 1f;
                is.minScale = 0.85f;
            } else {
                is.maxScale = 0.72f;
                is.minScale = 0.6f;
            }
        } else if (number == 2) {
            if (size == Size.LARGE) {
                is = null;
            } else if (size == Size.MEDIUM) {
                is.maxScale = 1.6f;
                is.minScale = 1.3f;
            } else {
                is.maxScale = 1.15f;
                is.minScale = 0.98f;
            }
        } else if (number == 3) {
            if (size == Size.LARGE) {
                is.maxScale = 1.13f;
                is.minScale = 1.01f;
            } else if (size == Size.MEDIUM) {
                is.maxScale = 0.94f;
                is.minScale = 0.75f;
            } else {
                is.maxScale = 0.68f;
                is.minScale = 0.57f;
            }
        } else if (number == 4) {
            if (size == Size.LARGE) {
                is.maxScale = 1.11f;
                is.minScale = 1.01f;
            } else if (size == Size.MEDIUM) {
                is.maxScale = 0.9f;
                is.minScale = 0.75f;
            } else {
                is.maxScale = 0.65f;
                is.minScale = 0.55f;
            }
        } else if (number == 5) {
            if (size == Size.LARGE) {
                is.maxScale = 1.17f;
                is.minScale = 1.05f;
            } else if (size == Size.MEDIUM) {
                is.maxScale = 0.96f;
                is.minScale = 0.8f;
            } else {
                is = null;
            }
        }
        return is;
    }
    
    /**
     * Stores the cloth's radius as ORIGINAL_SCALE, and onCorrect also caps the dressing scale by
     * that radius.
     */
    private static void saveOriginalState(BoneSlotEntity clothes) {
        clothes.put(GameState.ORIGINAL_POSITION, clothes.getPosition());
        clothes.put(GameState.ORIGINAL_SCALE, clothes.getRadius());
        clothes.put(GameState.ORIGINAL_Z_ORDER, clothes.getZOrder());
    }
    
    /**
     * Bounds for the random uniform scale applied to a bear's control bone.
     */
    private class ItemScale {
        float minScale;
        float maxScale;
    }
    
    /**
     * Stages run in this order: two cutscenes, the ready-go cue, the play stage, the time-up
     * sound, then ranking.
     */
    private void setupStages() {
        startStages(
                new OpeningStage().withName("cutscene_0"),
                new MarkedStep().withName("cutscene_1"),
                new ReadyGoScene(),
                new ClothesMatchStage(),
                new TimesUpStage().withSound("b_game133_6_yangyang"),
                new ResultStage());
    }
    
    @Override
    public void onPrepare() {
        super.onPrepare();
        // The scene's Spine entity owns every cloth slot, the hint bone and the _head and _body
        // slots used during dressing, so it must be fetched before initClothes.
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        this.sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(0, "idle");
        this.fairyEntity.setSlotKeyword(1, "site_star");
        
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy_scene"));
        // The raw Spine entity is wrapped and swapped in so the world holds the YangYangEntity in
        // its place.
        replaceEntity(getEntity("yy_scene"), yangYangEntity);
        
        initClothes();
        
        this.countBoard = new CountBoard(asset.getSpine3("countboard"));
        // The count board sits 50 units in from the right edge, and the timer board is placed 50
        // units left of the count board's left edge on the same y. Both start hidden until the
        // intro action slides them in.
        countBoard.setXAligned(getWorldWidth() - 50f, BOARD_ALIGNMENT);
        countBoard.setY(50f);
        countBoard.setIconRegion(asset.getTextureRegion("clothes_icon"));
        countBoard.setIconScale(0.6f);
        countBoard.hide();
        addEntity(countBoard);
        
        this.timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setXAligned(countBoard.getAlignedX(Entity.LEFT) - 50f, BOARD_ALIGNMENT);
        timerBoard.setY(countBoard.getY());
        timerBoard.setTotalSeconds(TIME_LIMIT);
        timerBoard.hide();
        addEntity(timerBoard);
    }
    
    @Override
    public void init() {
        super.init();
    }
    
    @Override
    public void start() {
        super.start();
        // cutscene_1's animations are stopped before the stage chain starts.
        stopAnimations("cutscene_1");
        setupStages();
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    
    /**
     * Keys for per-entity values stored with put and read back with get. SIZE is set on cloths and
     * on each bear.
     */
    enum GameState {
        SIZE,
        ORIGINAL_POSITION,
        ORIGINAL_SCALE,
        ORIGINAL_Z_ORDER
    }
    
    /**
     * MATCH makes a correct drop play a thank-you voice, while BYE plays a farewell line when the
     * bear walks out.
     */
    enum ResponseVoice {
        BYE,
        MATCH
    }
    
    private class OpeningStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            // The start action is built lazily through the supplier and only stops the opening
            // hint sound.
            setStartActionSupplier(this::createHintAction);
        }
        
        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("opining_hint");
                }
            };
        }
    }
    
    /**
     * Each bear's cycle runs walkIn, onBearArrived, a drag into onCorrect, then placeOnBear,
     * hideHintAndWalkOut, walkOut and onBearLeft, which calls walkIn again. The cycle repeats
     * until finishRound sets finished.
     */
    private class ClothesMatchStage extends AutoPlayStage {
        
        private BoneSlotEntity controlBone;
        private SpineAnimationEntity3 bearEntity;
        private ShuffleBag<Size> sizeQueue;
        private boolean finished;
        private ShuffleBag<Integer> numberQueue;
        private ShuffleBag<String> rightVoices;
        private ShuffleBag<String> wrongVoices;
        private ResponseVoice responseVoice;

        private void walkIn(Runnable completion) {
            // Parity of matchCount alternates the voice. A count of 0 gives MATCH; after one
            // correct drop it is 1, so the next bear gets BYE.
            if (matchCount % 2 == 0) {
                responseVoice = ResponseVoice.MATCH;
            } else {
                responseVoice = ResponseVoice.BYE;
            }
            
            int number = numberQueue.next();
            Size size = sizeQueue.next();
            ItemScale is = computeItemScale(number, size);
            
            // Only the number is redrawn, keeping the drawn size. Bear 2 has no LARGE band and
            // bear 5 has no SMALL band, so those pairs are skipped.
            while (is == null) {
                number = numberQueue.next();
                is = computeItemScale(number, size);
            }
            
            bearEntity = new SpineAnimationEntity3(asset.getSpine3("bear_" + number));
            bearEntity.setPosition(sceneEntity.getPosition());
            addEntity(bearEntity);
            bearEntity.put(GameState.SIZE, size);
            bearEntity.setDefaultSlotKeyword("idle");
            this.controlBone = bearEntity.getBoneSlot("control");
            // The scale only varies the bear's look. Matching is decided by the SIZE tag and by
            // overlap with the control bone.
            float s = RandomUtil.nextFloatRange(is.minScale, is.maxScale);
            this.controlBone.setScale(s);
            
            bearEntity.setAnimation("walk");
            final float destination = this.controlBone.getX();
            // The control bone starts half the bear's width plus 50 units left of its natural x,
            // then tweens linearly back to it over 0.6 seconds.
            this.controlBone.setX(- bearEntity.getWidth() / 2f - 50f);
            this.controlBone.tweenX(destination, 0.6f)
                .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                .setTask(() -> {
                    onBearArrived(completion);
                });
        }
        
        /**
         * Input is enabled only now, so drags made while a bear walks are ignored. The hint line
         * is moved to the bear's bone_top and shown.
         */
        private void onBearArrived(Runnable completion) {
            enable();
            bearEntity.setAnimation("idle");
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(sceneEntity.findBone("bone_hint"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bearEntity.findBone("bone_top")));
            sceneEntity.setTrackAnimation(HINT_LAYER, "hint_line_show");
            
            // Only the first bear passes a completion, which starts the countdown. Later walk-ins
            // from onBearLeft pass null.
            if (completion != null) {
                completion.run();
            }
        }
        
        private Action playCueVoice() { 
            return playEffectNamed("b_game133_5_yangyang"); 
        }
        
        /**
         * Input stays disabled while the timer board slides up from below its height, the count
         * board follows 0.05 seconds later, and the first bear walks in. The countdown starts only
         * when that bear arrives, and its end calls finishRound.
         */
        private Action createIntroAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    disable();
                    
                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
                    delayRun(this::slideInCountBoard, 0.05f);
                    
                    walkIn(this::startTimerThenFinish);
                }

                private void slideInCountBoard() {
                    ReviewGame133World.this.countBoard.show();
                    ReviewGame133World.this.countBoard.tweenYFrom(-countBoard.getHeight(), 0.3f);
                }
                
                private void startTimerThenFinish() {
                    timerBoard.startCountdown(this::finishRoundLater);
                }

                private void finishRoundLater() {
                    finishRound();
                }
            };
        }
        
        /**
         * Used only by autoPlay. It moves a cloth to the control bone over 0.5 seconds without
         * going through the drag handler's checks.
         */
        private void snapToControl(BoneSlotEntity clothes) {
            world3.swipeEntitiesTimed(clothes, controlBone, 0.5f);
        }
        
        private void bindDrag(final BoneSlotEntity clothes) {
            clothes.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float pointer, float diffX,
                        float diffY, float travel) {
                    super.onDragMove(entity, x, y, pointer, diffX, diffY, travel);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float pointer,
                        float phase) {
                    super.onPress(entity, pointer, phase);
                    createSoundNamed("touch_down_cloth");
                    
                    // Suspending bone slots lets the cloth move freely while dragged. Every return
                    // path calls resumeBoneSlots.
                    clothes.suspendBoneSlots();
                    // 1000 is above every original z-order, which run 1 to 18.
                    clothes.setZOrder(1000); // Move to top when grabbed.
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float pointer, float diffX,
                        float diffY, float x, float y, float travel) {
                    super.onDragEnd(entity, pointer, diffX, diffY, x, y, travel);
                    // A drop counts only when the cloth's SIZE is the same enum as the bear's and
                    // the cloth overlaps the control bone. A right-size cloth dropped elsewhere is
                    // rejected too.
                    boolean bull = (entity.get(GameState.SIZE) == bearEntity.get(GameState.SIZE)) && entity.intersectsEntity(controlBone);
                    if (bull) {
                        onCorrect(entity);
                    } else {
                        rejectCloth(entity);
                    }
                }
            });
        }
        
        /**
         * Return the selected cloth back to its original place.
         */
        private void rejectCloth(BoneSlotEntity cloth) {
            cloth.disable();
            // The wrong voice and fail animation play only when the cloth was dropped on the bear.
            // A drop elsewhere just wobbles and returns.
            if (cloth.intersectsEntity(controlBone)) {
                playEffectNamed(wrongVoices.next());
                bearEntity.setAnimation("fail");
            }
            
            RotationWobble.wobble(cloth).setTask(() -> {
                returnToOriginal(cloth);
            });
        }
        
        /**
         * Tweens back to the saved position over 0.5 seconds, then restores the bone slots,
         * z-order and touch.
         */
        private static void returnToOriginal(final BoneSlotEntity cloth) {
            cloth.tweenPosition((Vector2) cloth.get(GameState.ORIGINAL_POSITION), 0.5f)
            .setTask(() -> {
                resetCloth(cloth);
            });
        }
        
        private static void resetCloth(BoneSlotEntity cloth) {
            cloth.resumeBoneSlots();
            cloth.setZOrder((Integer) cloth.get(GameState.ORIGINAL_Z_ORDER));
            cloth.enable();
        }

        
        private void updateCountBoard(int count) {
            countBoard.setCount(count);
        }
        
        /**
         * Disabling the stage blocks further drags until the next bear arrives, and the cloth
         * itself stays disabled.
         */
        private void onCorrect(BoneSlotEntity cloth) {
            disable();
            cloth.disable();
            
            if (responseVoice == ResponseVoice.MATCH) {
                playEffectNamed(rightVoices.next());
            }
            
            // Incremented before the count is captured, so the board update delayed 0.7 seconds
            // shows this match.
            matchCount++;
            
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", cloth.getPosition())
                .setScale(0.3f)
                .build();
            
            EffectSpawner.spawn(getJadeWorld(), cloth.getCenter(), countBoard.getOnesPosition());
            
            final int count = matchCount;
            delayRun(() -> updateCountBoard(count), 0.7f);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(cloth.getSlotName() + "_head"), false);
            Rectangle bodyRect = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(sceneEntity.findSlotByName(cloth.getSlotName() + "_body"));
            Rectangle fit = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(bearEntity.findSlotByName("bag_1"));
            float scale;
            Size size = (Size) bearEntity.get(GameState.SIZE);
            // The cloth is scaled to a share of the bear's bag_1 slot width: 80% for large, 70%
            // for medium, 50% for small. For example, a bag 200 wide and a body 100 wide give 1.6
            // for a large bear. That value is then capped at the cloth's saved radius.
            if (size == Size.LARGE) {
                scale = (fit.width * 0.8f) / bodyRect.width;
            } else if (size == Size.MEDIUM) {
                scale = (fit.width * 0.7f) / bodyRect.width;
            } else {
                scale = (fit.width * 0.5f) / bodyRect.width;
            }
            if (scale > cloth.getRadius()) {
                scale = cloth.getRadius();
            }
            bearEntity.setAnimation("match").timeScale(1.3f);
            
            createSoundNamed("match");
            
            createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_1",
                    "right_answer_32",
                    "effect_1",
                    "effect_2",
                    "star_2",
                    "vfx_great",
                    "right_answer_43"}));
            cloth.tweenScale(scale, 0.3f);
            
            Vector2 pt = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bearEntity.findBone("bone_clothes"));
            // The cloth first tweens to 80 units below the bear's bone_clothes over 0.3 seconds.
            // placeOnBear then finishes the last 80 units.
            cloth.tweenPosition(pt.cpy().sub(0, 80), 0.3f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(() -> {
                placeOnBear(cloth, pt);
            });
        }
        
        private void placeOnBear(BoneSlotEntity cloth, Vector2 pt) {
            // The bear's draw order is split at its layer_clothes slot, and the cloth is placed
            // one above the bear so it draws between those ranges.
            bearEntity.setZOrderRanges(new AnimationTrack(0, 0, bearEntity.indexOfSlotByName("layer_clothes")),
                    new AnimationTrack(2, bearEntity.indexOfSlotByName("layer_clothes") + 1));
            cloth.setZOrder(bearEntity.getZOrder() + 1);
            cloth.tweenPosition(pt, 0.2f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(() -> {
                hideHintAndWalkOut(cloth);
            });
        }
        
        private void hideHintAndWalkOut(BoneSlotEntity cloth) {
            // The link re-pins the cloth to bone_clothes each time it fires, so the cloth follows
            // the walking bear. onBearLeft clears it.
            cloth.addLink(image -> {
                attachToBone(cloth, image);
            });
            sceneEntity.setTrackAnimation(HINT_LAYER, "hint_line_hide");
            
            delayRun(() -> {
                walkOut(cloth);
            }, 0.1f);
        }
        
        private void attachToBone(BoneSlotEntity cloth, Entity image) {
            cloth.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bearEntity.findBone("bone_clothes")));
        }
        
        private void walkOut(BoneSlotEntity clothes) {
            if (responseVoice == ResponseVoice.BYE) {
                playEffectNamed("b_game133_bye$_z");
            }
            bearEntity.setAnimation("walk");
            // The bear walks back to the same off-screen x used on entry, taking 0.7 seconds
            // instead of 0.6.
            controlBone.setWidthAnchored(- controlBone.getScaledWidth());
            final float start = - bearEntity.getWidth() / 2f - 50f;
            controlBone.tweenX(start, 0.7f)
                .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                .setTask(() -> {
                    onBearLeft(clothes);
                });
        }
        
        /**
         * The dressed cloth is hidden rather than reset, so it takes no further part until
         * checkWrongSet shows it again.
         */
        private void onBearLeft(BoneSlotEntity clothes) {
            removeEntity(bearEntity);
            clothes.setVisible(false);
            clothes.resumeBoneSlots();
            clothes.clearLinks();
            // After finishRound no new bear is spawned, even if a walk-out was still running.
            if (!this.finished) {
                walkIn(null);
                checkWrongSet();
            }
        }
        
        /**
         * Disables the stage and strips touch listeners from all 18 cloths before finish, so no
         * drag can reach a bear afterwards.
         */
        private void finishRound() {
            finished = true;
            disable();
            clothes.stream().forEach(ReviewGame133World.ClothesMatchStage::clearCloth);
            finish();
        }
        
        private static void clearCloth(BoneSlotEntity cloth) {
            cloth.disable();
            cloth.clearTouchListeners();
        }
        
        /**
         * For each size, gathers its six cloths. When none is hidden, a wrong-answer sound plays
         * and the set replays its entry: each cloth jumps to the first cloth's saved spot and
         * tweens to its own saved position over 0.5 seconds.
         */
        private void checkWrongSet() {
            for (Size size : Size.ALL) {
                List<BoneSlotEntity> set = clothes.stream().filter(bone -> isSameSize(size, bone)).collect(Collectors.toList());
                if (set.stream().allMatch(ReviewGame133World.ClothesMatchStage::isIdle)) {
                    createSoundNamed("wrong_answer_22");
                    for (int i = 0; i < set.size(); i++) {
                        // Iterates in reverse, so the last cloth of the set starts at delay 0 and
                        // the first starts at 0.5 seconds.
                        BoneSlotEntity cloth = set.get(set.size() - 1 - i);
                        cloth.setOriginY((Float) cloth.get(GameState.ORIGINAL_SCALE));
                        cloth.setZOrder((Integer) cloth.get(GameState.ORIGINAL_Z_ORDER));
                        final Vector2 pt = (Vector2) cloth.get(GameState.ORIGINAL_POSITION);
                        delayRun(() -> {
                            returnToRow(cloth, set, pt);
                        }, i * 0.1f);
                    }
                }
            }
        }
        
        private static boolean isSameSize(Size size, BoneSlotEntity bone) {
            return bone.get(GameState.SIZE) == size;
        }

        /**
         * True when the cloth is not hidden. Used cloths are hidden in onBearLeft.
         */
        private static boolean isIdle(BoneSlotEntity cloth) {
            return !cloth.isHidden();
        }
                
        private static void returnToRow(BoneSlotEntity cloth, List<BoneSlotEntity> set, Vector2 pt) {
            cloth.setVisible(true);
            cloth.setPosition((Vector2) set.get(0).get(GameState.ORIGINAL_POSITION));
            cloth.tweenPosition(pt, 0.5f).setTask(() -> {
                resetZOrder(cloth);
            });
        }
        
        private static void resetZOrder(BoneSlotEntity cloth) {
            cloth.enable();
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled, which first happens when the first
            // bear arrives.
            while (!world3.isEnabled()) {
                Thread.sleep(50l);
            }
            
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // The cloth is picked at random from all 18, so the size may not match the
                    // bear. The snap is handed to Plugins.threadExecutor instead of running on this
                    // sleeping thread.
                    final BoneSlotEntity bone = RandomUtil.pickFromList(clothes);
                    Plugins.threadExecutor.post(() -> {
                        snapToControl(bone);
                    });
                    // The pause after each move scales inversely with FrameTiming.timeScale. A
                    // time scale of 1 gives 2000 ms, and 2 gives 1000 ms.
                    int frame = (int) ((2.0f / FrameTiming.timeScale) * 1000);
                    Thread.sleep(frame);
                }
                Thread.sleep(50l);
            }
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_280");
            setExitAction(this::playCueVoice);
            this.rightVoices = new ShuffleBag<String>(new String[]{"right_thanks_$",
                    "right_thank_you_$",
                    "right_yay_$",
                    "right_fantastic_$",
                    "right_awesome_$"});
            this.wrongVoices = new ShuffleBag<String>(new String[]{"wrong_no_no_$",
                    "wrong_nope_$",
                    "wrong_not_right_$",
                    "wrong_buduio_$",
                    "wrong_try_again_$"});
            // Two of each size in the bag spreads sizes evenly across bears.
            this.sizeQueue = new ShuffleBag<Size>(new Size[]{Size.LARGE, Size.MEDIUM, Size.SMALL,
                    Size.LARGE, Size.MEDIUM, Size.SMALL});
            this.numberQueue = new ShuffleBag<Integer>(ListUtils.rangeInclusive(1, 5, true));
            setPlayAction(this::createIntroAction);
            // Drag listeners are attached here and only removed in finishRound.
            clothes.stream().forEach(entity -> bindDrag(entity));
        }        
    }

    private class ResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            // The first threshold met wins. For example, 12 matches fails the 25 and 18 checks and
            // gets rank B, while 0 matches gets F.
            BaseRankStage.Rank rank = matchCount >= 25 ? BaseRankStage.Rank.S
                    : matchCount >= 18 ? BaseRankStage.Rank.A
                    : matchCount >= 10 ? BaseRankStage.Rank.B
                    : matchCount >= 5 ? BaseRankStage.Rank.C
                    : matchCount >= 3 ? BaseRankStage.Rank.D
                    : matchCount >= 1 ? BaseRankStage.Rank.E : BaseRankStage.Rank.F;
            setTotalScore(matchCount);
            setRank(rank);
        }
    }
}
