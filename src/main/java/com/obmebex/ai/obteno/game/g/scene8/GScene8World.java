/*
 * Sets up and runs a drag-to-sort grape game. onPrepare reads green and purple grape bone slots
 * from the background skeleton and tags each one with its bone number, its idle animation name and
 * its own spine track. start loops every grape's idle animation, and markGameStarted then runs a
 * look-up cutscene, the match stage and a closing cutscene in that order. In MatchTask, a drop
 * counts only if the grape overlaps an enabled basket that lists it and has moved more than 20
 * units; any other drop wobbles the grape back. Per-colour counters drive the basket animations,
 * and once both baskets are flagged the grapes are released.
 */
package com.obmebex.ai.obteno.game.g.scene8;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * G Scene8 - 葡萄小游戏，拖拽颜色匹配
 * Scene: scene8, Game: g
 */
public class GScene8World extends BaseSceneWorld<GScene8Game, GScene8Asset> {

    //动画轨道
    private static final int TRACK_OFFSET = 100;
    /**
     * These scene1 tracks (201 to 203) sit above the 101 to 160 range that the grape idle tracks
     * on sceneBg can reach, since at most 20 green and 40 purple bones are scanned.
     */
    private static final int GREEN_OUT_TRACK = TRACK_OFFSET + 101;
    private static final int PURPLE_OUT_TRACK = TRACK_OFFSET + 102;
    private static final int LEAF_TRACK = TRACK_OFFSET + 103;

    //匹配总数
    private static final int MATCH_COUNT = 8;

    //实体
    // 场景背景
    private SpineAnimationEntity3 sceneBg;
    // 场景
    private SpineAnimationEntity3 scene1;
    // 精灵
    private SpineAnimationEntity3 grapeFairy, szFairy;
    // 阳阳
    private YangYangEntity yangYang;

    // 绿色葡萄列表
    private List<BoneSlotEntity> greenGrapes;

    // 紫色葡萄列表
    private List<BoneSlotEntity> purpleGrapes;

    // 所有葡萄列表
    private List<BoneSlotEntity> allGrapes;

    /**
     * These static accessors take the world explicitly and are used by the inner stages and the
     * anonymous handlers to reach its entities.
     */
    static SpineAnimationEntity3  getScene1(GScene8World gScene8World) {return gScene8World.scene1;}

    static SpineAnimationEntity3  getSceneBg(GScene8World gScene8World) {return gScene8World.sceneBg;}

    static List<BoneSlotEntity> getPurpleGrapes(GScene8World w) { return w.purpleGrapes; }

    static List<BoneSlotEntity> getGreenGrapes(GScene8World w) { return w.greenGrapes; }

    static SpineAnimationEntity3  getGrapeFairy(GScene8World gScene8World) {return gScene8World.grapeFairy;}

    static SpineAnimationEntity3  getSzFairy(GScene8World gScene8World) {return gScene8World.szFairy;}

    static YangYangEntity getYangYang(GScene8World gScene8World) {return gScene8World.yangYang;}

    public GScene8World(GScene8Asset a) {
        super(a);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 初始化场景背景
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // 设置背景图片
        sceneBg.setRegion("ground", asset.getTextureRegion("ground"));
        sceneBg.setRegion("sky", asset.getTextureRegion("sky"));
        // 设置关键帧
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_cloud");
        sceneBg.setSlotKeyword(4, "idle_flower");
        sceneBg.setSlotKeyword(5, "idle_tree_1");
        sceneBg.setSlotKeyword(6, "idle_tree_2");
        sceneBg.setSlotKeyword(7, "idle_tree_3");
        sceneBg.setSlotKeyword(8, "idle_tree_4");
        sceneBg.setSlotKeyword(9, "idle_tree_5");
        sceneBg.setSlotKeyword(10, "idle_tree_6");
        sceneBg.setSlotKeyword(11, "idle_tree_7");
        sceneBg.setSlotKeyword(12, "idle_tree_8");
        sceneBg.setSlotKeyword(13, "idle_tree_9");
        sceneBg.setSlotKeyword(14, "idle_tree_10");
        sceneBg.setSlotKeyword(15, "idle_tree_11");
        sceneBg.setSlotKeyword(16, "idle_tree_12");

        // 初始化场景
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        //葡萄精灵
        grapeFairy = (SpineAnimationEntity3) getEntity("grape_fairy");
        grapeFairy.setSlotKeyword(0, "idle");
        //sz精灵
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        // 初始化阳阳
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);


        //绿色葡萄
        greenGrapes= new ArrayList<>( );
        // Scans grapes_green_1 to grapes_green_20 and skips missing bones. The list keeps
        // ascending bone order, and GRAPES_INDEX stores the bone number, not the list position: if
        // bone 3 is missing, the third list entry has GRAPES_INDEX 4.
        for(int i = 0; i < 20; i++){
            if(sceneBg.findBone("grapes_green_" + (i +1) +"_control") == null){
                continue;

            }else {
                BoneSlotEntity entity = sceneBg.getBoneSlot("grapes_green_" + (i +1) +"_control");
                entity.put(GameState.GRAPES_INDEX, i + 1);
                String appendAnimationName = "grapes_green_"+(i+1)+"_idle";
                entity.put(GameState.IDLE_ANIMATION, appendAnimationName);
                greenGrapes.add(entity);

            }
        }
        //紫色葡萄
        purpleGrapes= new ArrayList<>( );
        // Same scan for purple, up to 40 bones. onBasketLanded reads purple entry 18, so at least
        // 19 purple bones must exist.
        for(int i = 0; i < 40; i++){
            if(sceneBg.findBone("grapes_purple_" + (i +1) +"_control") == null){
                continue;

            }else {
                BoneSlotEntity entity = sceneBg.getBoneSlot("grapes_purple_" + (i +1) +"_control");
                entity.put(GameState.GRAPES_INDEX, i + 1);
                String appendAnimationName = "grapes_purple_"+(i+1)+"_idle";
                entity.put(GameState.IDLE_ANIMATION, appendAnimationName);
                purpleGrapes.add(entity);

            }
        }

        //总葡萄
        allGrapes = new ArrayList<>();
        allGrapes.addAll(greenGrapes);
        allGrapes.addAll(purpleGrapes);
        // Tracks are assigned by position in allGrapes, greens first. With 10 green bones, the
        // greens get tracks 101 to 110 and the first purple grape gets 111. Each grape therefore
        // owns a track that can be paused on its own.
        for (int i = 0; i < allGrapes.size(); i++) {
            allGrapes.get(i).put(GameState.TRACK_INDEX,  i + 1 + TRACK_OFFSET);
        }
        getEntity("bubble1").hide();
    }

    @Override
    public void init() {
        super.init();
    }
    // 方法：初始化游戏，开始第一个动画
    @Override
    public void start() {
        super.start();
        // 开始播放第一个动画
        createAudio("bg_idle_bird_2");
        // Each grape loops its idle on its own track, so pausing one grape on touch-down leaves
        // the others animating.
        resetAnimation("cutscene_1");

        allGrapes.stream()
                .forEach(e -> playGrapeIdle(e));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stages started here are the look-up cutscene, then MatchTask, then a plain
        // cutscene_2 stage, and they run in that order.
        playIntroCutscenes();
    }

    /**
     * Before cutscene_1 plays, prepare sets Yang Yang's default keyword so the cutscene opens on
     * the look-up idle.
     */
    private class IdleLookCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            YangYangEntity yangYang = getYangYang(GScene8World.this);
            yangYang.setDefaultSlotKeyword("45_idle_look_up");
        }
    }

    /**
     * Keys stored on each grape: its sceneBg track, its bone number and its idle animation name.
     */
    enum GameState {
        TRACK_INDEX,
        GRAPES_INDEX,
        IDLE_ANIMATION,

    }
    /**
     * Runs the matching round: it sets up the two baskets, registers every grape as draggable with
     * its saved origin, judges each drop in onDragEnd, counts matches per colour, and triggers the
     * release once both baskets are flagged.
     */
    private class MatchTask extends EntityStage<BoneSlotEntity> {

        /**
         *已匹配的绿色葡萄数
         */
        private int matchedGreen;
        /**
         *已匹配的紫色葡萄数
         */
        private int matchedPurple;
        /**
         *绿色目标
         */
        private BoneSlotEntity target1;
        /**
         *紫色目标
         */
        private BoneSlotEntity target2;
        /**
         * 可拖拽的葡萄列表
         */
        List<BoneSlotEntity> shuffledGrapes ;
        /**
         * 容器槽位列表
         */
        List<BoneSlotEntity> targets ;

        /**
         * The start action plays basket_in. When it finishes, it shows a drag hint from purple
         * grape 18 to the purple basket, loops the leaf track and stops itself.
         */
        private com.obmebex.gdx.action.Action createBasketAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getScene1(GScene8World.this)
                            .setAnimation("basket_in")
                            .setTask(() ->onBasketLanded());
                }

                private void onBasketLanded() {
                    hintEntity.playDragBetween(getPurpleGrapes(GScene8World.this).get(18), MatchTask.this.target2);
                    getScene1(GScene8World.this).setTrackAnimation(LEAF_TRACK, "leaf_idle_2")
                            .loop();
                    stop();
                }
            };
        }
        @Override
        public void defineActions() {
            //bgm
            playMusicNamed("bgm_v1_180");
            showTitleAndSpeak(ObtenoWordBank.colorClassificationTitle);
            //葡萄精灵说话
            playTalkAudio(getGrapeFairy(GScene8World.this), "g_scene8_4_doll").onComplete(() -> playYangYangCheer());

            setHintFactory(e -> createHintAction(e));
            setPreAction(() -> createFinalCheerAction());
            //绿色目标
            target1 = getScene1(GScene8World.this).getBoneSlot("1_target");
            target1.put(ViewState.ASSOCIATE, getGreenGrapes(GScene8World.this));
            target1.put(ViewState.FLAG, false );
            // 紫色目标
            target2 = getScene1(GScene8World.this).getBoneSlot("2_target");
            target2.put(ViewState.ASSOCIATE, getPurpleGrapes(GScene8World.this));
            target2.put(ViewState.FLAG, false );
            // 容器槽位列表
            targets = new ArrayList<>(Arrays.asList(target1, target2));

            // Green grapes come before purple grapes in this list; autoPlay later draws from it
            // through a ShuffleBag.
            shuffledGrapes = ListUtils.concatAll(getGreenGrapes(GScene8World.this), getPurpleGrapes(GScene8World.this));


            // Origins are saved before any drag. Both the 20-unit move check and the return tween
            // read ORG_POSITION.
            shuffledGrapes.stream().
                    forEach(e -> saveOriginalPosition(e));
            setEntityList(shuffledGrapes);
            // 篮子入场
            setStartAction(() -> createBasketAction());


            // Touch-down shrinks the grape and pauses its idle track; the extra handler below
            // judges the drop.
            setDragAction((BoneSlotEntity e, Vector2 v) -> createTouchDownAction(e, v));
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragEnd(BoneSlotEntity entity, float startX, float startY, float endX3, float endY, float deltaX, float deltaY) {
                    BoneSlotEntity target = findNearestTarget(entity);
                    boolean validPlacement = false;
                    boolean isWrongPlacement = false;
                    // A drop is judged only if an enabled basket overlaps the grape and the grape
                    // moved more than 20 units from its origin. A drop 15 units away sets neither
                    // flag and takes the generic fail branch.
                    if (target != null && entity.getPosition().dst(entity.get(ViewState.ORG_POSITION)) > 20) {
                        List<BoneSlotEntity> associatedEntities = getAssociatedEntities(target);
                        if (associatedEntities.contains(entity)) {
                            validPlacement = true;
                        } else {
                            isWrongPlacement = true;
                        }
                    }
                    if (validPlacement) {
                        // 正确放置
                        entity.hide();
                        entity.disable();
                        target.disable();
                        if (getGreenGrapes(GScene8World.this).contains(entity)) {
                            matchedGreen++;
                            // Both flags are captured when the drop happens. Dropping the 8th
                            // green grape while 5 purple are matched gives true and false, so Yang
                            // Yang speaks, not the fairy.
                            boolean allGreenMatched = (matchedGreen == MATCH_COUNT);
                            boolean allColorsMatched = (matchedPurple == MATCH_COUNT);
                            AudioGroup audio = playEffectNamed("g_scene8_game1_green$_all");
                            if (allGreenMatched) {
                                // The completion line is chained to the end of the match sound
                                // effect, so it plays after it.
                                audio.setTask(() -> completeGreenGroup(allColorsMatched));
                            }
                            getScene1(GScene8World.this)
                                    .setAnimation("1" + "_match_" + matchedGreen)
                                    .setTask(() -> onGreenMatched(allGreenMatched, target, audio));
                        } else {
                            matchedPurple++;
                            boolean allPurpleMatched = (matchedPurple == MATCH_COUNT);
                            boolean allColorsMatched = (matchedGreen == MATCH_COUNT);
                            AudioGroup audio = playEffectNamed("g_scene8_game1_purple$_all");
                            if (allPurpleMatched) {
                                audio.setTask(() -> completePurpleGroup(allColorsMatched));
                            }
                            getScene1(GScene8World.this)
                                    .setAnimation("2_match_"+getPurpleCount(MatchTask.this))
                                    .setTask(() -> onPurpleMatched(allPurpleMatched, target, audio));
                        }
                    } else {
                        // 错误放置
                        entity.disable();
                        GScene8World.this.createSoundNamed("wrong_answer_5");
                        // This local holds whether the grape is green, not a count.
                        boolean matchedGreen = getGreenGrapes(GScene8World.this).contains(entity);
                        // A wrong placement means the grape overlapped an enabled basket of the
                        // other colour; a short move or no overlap gets the generic fail line
                        // instead.
                        if (isWrongPlacement) {
                            if (matchedGreen) {
                                playTalkAudio(getYangYang(GScene8World.this), "g_scene8_game1_wronggreen_yangyang");
                            } else {
                                playTalkAudio(getYangYang(GScene8World.this), "g_scene8_game1_wrongpurple_yangyang");
                            }
                        } else {
                            playTalkAudio(getYangYang(GScene8World.this), "g_scene8_game1_fail$_yangyang");
                        }
                        // Wobble first, then a 0.5 second tween back to the saved position with a
                        // scale back to 1. Bone slots, touch and the idle spine resume only
                        // when the tween ends.
                        RotationWobble.wobble(entity).setTask(() -> returnToOriginTween(entity));
                    }
                }
                // Keeps only enabled baskets the grape intersects, sorts them by anchored-position
                // distance and returns the closest one, or null if none remains.
                private BoneSlotEntity findNearestTarget(BoneSlotEntity entity) {
                    return targets.stream()
                            .filter(target -> isMatchable(entity, target))
                            .sorted(Comparator.comparing(target -> distanceBetween(entity, target)))
                            .findFirst()
                            .orElse(null);
                }
                private boolean isMatchable(BoneSlotEntity entity, BoneSlotEntity target) {
                    return target.isEnabled() && entity.intersectsEntity(target);
                }
                private Float distanceBetween(BoneSlotEntity entity, BoneSlotEntity target) {
                    return entity.getAnchoredPosition().dst(target.getAnchoredPosition());
                }
                private List<BoneSlotEntity> getAssociatedEntities(BoneSlotEntity target) {
                    return target.get(ViewState.ASSOCIATE);
                }

                // If purple was already complete when this drop happened, the whole world is
                // disabled and the fairy speaks the closing line; otherwise Yang Yang speaks.
                private void completeGreenGroup(boolean allColorsMatched) {
                    if (allColorsMatched) {
                        GScene8World.this.disable();
                        playTalkAudio(getSzFairy(GScene8World.this), "g_scene8_game1_full_green2_z");
                    } else {
                        playTalkAudio(getYangYang(GScene8World.this), "g_scene8_game1_full_green1_yangyang");
                    }
                }
                // Runs after the match animation. A finished colour keeps its basket disabled, and
                // a trigger waits for the effect audio to stop before playing 1_out; otherwise the
                // basket accepts drops again.
                private void onGreenMatched(boolean allGreenMatched, BoneSlotEntity target, AudioGroup audio) {
                    if (allGreenMatched) {
                        target.disable();
                        createTrigger(
                                () -> isGreenAudioDone(audio),
                                () -> showGreenOut(target)
                        );
                    } else {
                        target.enable();
                    }
                }
                // FLAG is set only after 1_out finishes, so allTargetsFlagged waits on the
                // animation, not on the count.
                private void showGreenOut(BoneSlotEntity target) {
                        getScene1(GScene8World.this)
                                .setTrackAnimation(GREEN_OUT_TRACK, "1_out")
                                .setTask(() -> markFlagged(target));
                }
                private static void markFlagged(BoneSlotEntity target) {
                    target.put(ViewState.FLAG, true);
                }
                //重置回复
                private void returnToOriginTween(BoneSlotEntity entity) {
                    entity.tweenPosition(entity.get(ViewState.ORG_POSITION), 0.5F)
                            .setTask(() -> returnToOrigin(entity));
                    entity.tweenScale(1.0F, 0.5F);
                }
                // Reverses createTouchDownAction: bone slots and touch are restored, and the
                // grape's idle spine resumes on its own track.
                private void returnToOrigin(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    entity.enable();
                    int trackIndex = entity.get(GameState.TRACK_INDEX);
                    getSceneBg(GScene8World.this).getSpineById(trackIndex).resume();
                }

                private boolean isGreenAudioDone(AudioGroup audio) {
                    return (!audio.isRunning());
                }
                //紫色葡萄匹配数量
                private static int getPurpleCount(GScene8World.MatchTask i) {
                    return i.matchedPurple;
                }
                private void completePurpleGroup(boolean allColorsMatched) {
                    if (allColorsMatched) {
                        GScene8World.this.disable();
                        playTalkAudio(getSzFairy(GScene8World.this), "g_scene8_game1_full_purple2_z");
                    } else {
                        playTalkAudio(getYangYang(GScene8World.this), "g_scene8_game1_full_purple1_yangyang");
                    }
                }
                // Mirrors onGreenMatched for purple, using the 2_out animation on its own track.
                private void onPurpleMatched(boolean allPurpleMatched, BoneSlotEntity target, AudioGroup audio) {
                    if (allPurpleMatched) {
                        target.disable();
                        createTrigger(
                                () -> isPurpleAudioDone(audio),
                                () -> showPurpleOut(target)
                        );
                    } else {
                        target.enable();
                    }
                }

                private boolean isPurpleAudioDone(AudioGroup audio) {
                    return (!audio.isRunning());
                }
                private void showPurpleOut(BoneSlotEntity target) {
                    getScene1(GScene8World.this)
                            .setTrackAnimation(PURPLE_OUT_TRACK, "2_out")
                            .setTask(() -> markPurpleFlagged(target));
                }
                private static void markPurpleFlagged(BoneSlotEntity target) {
                    target.put(ViewState.FLAG, true);
                }

            });

            // Fires once both baskets carry FLAG, which starts the release sequence.
            createTrigger(() -> allTargetsFlagged(), () -> onAllMatched());


            // The win action fades out over 3 and ends the title.
            setCompleteAction(() -> createWinAction());


        }
        private boolean allTargetsFlagged() {
            return targets.stream().allMatch(target -> isGrapeFlagged(target));
        }
        private void onAllMatched() {
            startReleaseSequence();
        }
        private static boolean isGrapeFlagged(BoneSlotEntity target) {
            return target.get(ViewState.FLAG);
        }

        private List<BoneSlotEntity> getDraggableItems() {
            return shuffledGrapes;
        }

        /**
         * Registered as the pre-action; it returns Yang Yang's talk audio action.
         */
        private com.obmebex.gdx.action.Action createFinalCheerAction() {
            return playTalkAudio(getYangYang(GScene8World.this), "g_scene8_5_yangyang");
        }

        /**
         * The release is deferred through runWhenIdle rather than run at once.
         */
        void startReleaseSequence(){
            runWhenIdle(() -> releaseAllGrapes());
        }

        private com.obmebex.gdx.action.Action createWinAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3);
                    endTitle();
                }
            };
        }

        /**
         * Scaling by 100 divided by the width draws the grape about 100 units wide while dragged;
         * a grape 200 wide gets scale 0.5. Its idle spine is paused so the animation does not move
         * it during the drag.
         */
        private com.obmebex.gdx.action.Action createTouchDownAction(BoneSlotEntity entity, Vector2 startPositions) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    GScene8World.this.createSoundNamed("touch_down_7");
                    entity.suspendBoneSlots();
                    float originY = 100 / entity.getWidth();
                    entity.setScale(originY);
                    int trackIndex = entity.get(GameState.TRACK_INDEX);
                    int skeletonIndex = trackIndex;
                    getSceneBg(GScene8World.this).getSpineById(skeletonIndex).pause();

                }
            };
        }

        private void spawnPurpleSparkle(BoneSlotEntity e) {
            hintEntity.playDrag(e.getPosition(), target1.getCenter());
        }

        private void spawnGreenSparkle(BoneSlotEntity e) {
            hintEntity.playDrag(e.getPosition(), target2.getCenter());
        }
        /**
         * A grape is eligible for a hint only if it is enabled and more than 50 units inside both
         * world edges. With world width 1920, x must lie between 50 and 1870.
         */
        private boolean isGreenGrapeInBounds(BoneSlotEntity e) {
            return e.isEnabled() && e.getX() > 50F && e.getX() < getWorldWidth() - 50F;
        }
        private boolean isPurpleGrapeInBounds(BoneSlotEntity e) {
            return e.isEnabled() && e.getX() > 50F && e.getX() < getWorldWidth() - 50F;
        }
        /**
         * While green is unfinished, the hint uses the first eligible green grape and points to
         * target1. After 8 green matches it uses the first eligible purple grape and points to
         * target2. No hint appears if no grape is eligible.
         */
        private void pickNextHint() {
            if (matchedGreen == MATCH_COUNT) {
                getPurpleGrapes(GScene8World.this).stream()
                        .filter(e -> isPurpleGrapeInBounds(e))
                        .findFirst()
                        .ifPresent(e -> spawnGreenSparkle(e));
            } else {
                getGreenGrapes(GScene8World.this).stream()
                        .filter(e -> isGreenGrapeInBounds(e))
                        .findFirst()
                        .ifPresent(e -> spawnPurpleSparkle(e));
            }
        }

        /**
         * The grape argument is unused; each hint waits 2 seconds, then picks its grape afresh.
         */
        private com.obmebex.gdx.action.Action createHintAction(BoneSlotEntity e) {
            return delayRun(() -> pickNextHint(), 2F);
        }

        //掉落葡萄
        private void releaseAllGrapes(){
            shuffledGrapes.stream()
                    .forEach(e -> releaseGrape(e));
        }

        /**
         * Every grape in the draggable list is passed to placeEntity, matched or not.
         */
        private void releaseGrape(BoneSlotEntity grape) {
            placeEntity(grape);

        }
        private static void saveOriginalPosition(final BoneSlotEntity entity) {
            entity.put(ViewState.ORG_POSITION, entity.getAnchoredPosition());
        }

        //阳阳鼓励
        private void playYangYangCheer() {
            playTalkAudio(getYangYang(GScene8World.this), "g_scene8_4a_yangyang");
        }

        // 自动演示：随机把葡萄拖到正确或错误的目标上
        @Override
        public void autoPlay() throws Exception {
            while(!world3.isEnabled()){
                Thread.sleep(50);
            }
            ShuffleBag<BoneSlotEntity> nextDraggable = new ShuffleBag<>(getDraggableItems());
            while(!isFinished()){
                if(world3.isEnabled()){
                    BoneSlotEntity item = nextDraggable.next();
                    BoneSlotEntity destination = RandomUtil.pickFromList(targets);
                    // The roll decides whether this drag should be correct; a correctRate of 0.8
                    // aims for about 80 percent correct drops.
                    boolean itemShouldStay = RandomUtil.nextFloat(1F) < FrameTiming.correctRate;
                    boolean itemOverlaps = ((List<?>) destination.get(ViewState.ASSOCIATE)).contains(item);
                    if(itemShouldStay != itemOverlaps){
                        // With exactly two baskets, excluding the picked one leaves the other,
                        // which flips the outcome to match the roll.
                        destination = ListUtils.sampleExcludingArray(targets,1, new BoneSlotEntity[]{destination}).get(0);
                    }
                    BoneSlotEntity finalDestination = destination;
                    Plugins.threadExecutor.post(() -> {
                        animateSwap(item, finalDestination, 0.15F);
                    });
                    // The pause between drags scales with timeScale; at timeScale 2 it is 325 ms.
                    Thread.sleep((int) (0.65F / FrameTiming.timeScale * 1000.0F));

                }
                Thread.sleep(50);
            }
        }
        /**
         * Swipes the grape onto the basket over the given duration, 0.15 seconds when called from
         * autoPlay.
         */
        private void animateSwap(BoneSlotEntity item, BoneSlotEntity destination, float duration) {
            world3.swipeEntitiesTimed(item, destination, duration);
        }

    }

/*
    动画集
 */

    /**
     * 葡萄待机动画
     */
    private void playGrapeIdle(BoneSlotEntity e) {
        // Reads the track and animation stored in onPrepare, so this must not run before onPrepare
        // has tagged the grape.
        int trackIndex = e.get(GameState.TRACK_INDEX);
        String animationName = e.get(GameState.IDLE_ANIMATION);
        sceneBg.setTrackAnimation(trackIndex, animationName).loop();
    }


    /*
    对话
     */
    // 方法：开始游戏，播放第一段对话
    private void playIntroCutscenes() {
        // 依次执行过场动画与匹配游戏
        startStages(new IdleLookCutscene().withName(
                "cutscene_1"),
                new MatchTask(),
                new FluentSpineStage().withName(
                        "cutscene_2"
                ));
    }

}
