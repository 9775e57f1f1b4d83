/*
 * Runs a three-race tap-to-run scene: an opening cutscene, three RaceGame stages and a closing
 * cutscene, started in that order once the game is marked started. onPrepare looks up the Spine
 * entities, lays out the first race's scenery, reads lane start and finish points from bones and
 * builds the first pair of NPCs. During a race, presses on the two scene2 buttons (or the Q and E
 * keys bound to them) drive YangYang's run. A per-frame update listener moves the runner, the NPCs
 * and the camera and writes the timer and progress bars into scene2. YangYang's place is kept in
 * raceStage, which the closing cutscene reads to pick its animation and the NPCs' ranks.
 * Per-entity runtime values live in each entity's key-value store under GameState and NPCState
 * keys.
 */
package com.obmebex.ai.obteno.game.l.scene22a;

import listener.ClickListener;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.input.EntityKeyListener;
import text.CharChecker;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the scene state shared by every nested stage (buttons, NPC list, lane points, camera,
 * blackout, raceStage); the stages read and write these fields directly rather than passing them
 * around.
 */
public class LScene22aWorld extends BaseSceneWorld<LScene22aGame, LScene22aAsset> {

    // 轨道动画索引（点击按钮轨道）
    private static final int BUTTON_TRACK_OFFSET = 10;

    // 轨道动画索引（按钮动画轨道）
    private static final int BUTTON_ANIMATION_TRACK_OFFSET = 20;
    // 轨道动画索引（答题进度）
    private static final int TRACK_PROGRESS_ICON = 31;
    /**
     * Progress tracks on scene2 are not left to play; each frame their track time is set to a
     * runner's progress ratio, 0 at the start line and 1 at the finish line.
     */
    private static final int TRACK_PROGRESS_YANGYANG = 32;
    private static final int TRACK_PROGRESS_NPC1 = 33;
    private static final int TRACK_PROGRESS_NPC2 = 34;

    // 渲染顺序
    private static final int ZORDER_BG_CONTROL = 1;
    private static final int ZORDER_SCENE_1 = 5;
    private static final int ZORDER_MG = 10;
    private static final int ZORDER_PODIUM = 12;
    /**
     * NPC i gets ZORDER_NPC_BASE + (2 - i), so the first NPC is 17 and the second 16, both above
     * the podium at 12 and below YangYang at 20.
     */
    private static final int ZORDER_NPC_BASE = 15;
    private static final int ZORDER_SZ_FAIRY = 19;
    private static final int ZORDER_YANGYANG = 20;
    private static final int ZORDER_LADYBUG = 21;
    private static final int ZORDER_DIRECTION_FAIRY = 22;
    private static final int ZORDER_TP_IN = 23;
    private static final int ZORDER_FG = 30;
    private static final int ZORDER_COVER = 40;
    private static final int ZORDER_BUBBLE = 50;
    private static final int ZORDER_HINT = 1030;

    private static final boolean FLAG_B = false;
    private static final boolean FLAG_C = false;
    private static final boolean FLAG_D = true;
    private static final boolean FLAG_E = false;

    /**
     * speedFactor stays between SPEED_MIN and SPEED_MAX; each accepted press while already running
     * adds SPEED_STEP, so about ten quick presses take it from 1 to 2, and each running frame
     * takes SPEED_DECAY back off.
     */
    private static final float SPEED_MIN = 1f;
    private static final float SPEED_MAX = 2f;
    private static final float SPEED_STEP = 0.1f;
    private static final float SPEED_DECAY = 0.001f;
    /**
     * Used twice: as the longest gap between two presses on the same button that still count, and
     * as the longest time since the last press for which a finished run cycle keeps running.
     */
    private static final float ARRIVAL_WINDOW = 0.25f;
    /**
     * Multiplies speedFactor into horizontal speed, so factor 1 moves 600 units per second and
     * factor 2 moves 1200; NPC run animations use speed / SPEED_SCALE as their time scale.
     */
    private static final float SPEED_SCALE = 600f;
    /**
     * Velocity an NPC slows to after crossing its finish line; it keeps moving at this speed
     * rather than stopping.
     */
    private static final float STOP_SPEED = 300f;

    // 触摸历史最大长度
    private static final int TOUCH_HISTORY_MAX = 50;

    /**
     * Game property read in onPrepare; DialogCutscene sets it to "true" before reloading and
     * clears it when its first button is clicked.
     */
    private static final String SKIP_CUTSCENE_KEY = "skip.cutscene1";

    /**
     * Buttons found on scene2; code elsewhere uses get(0) and get(1), and checks for tag 1 versus
     * any other tag, so exactly two buttons are expected.
     */
    private List<BoneSlotEntity> buttons;
    /**
     * Rebuilt by setupNpcs for each race with two entries: index 0 drives progress track NPC1 and
     * index 1 drives NPC2.
     */
    private List<SpineAnimationEntity3> npcs;
    /**
     * World positions of bone_start1..3 and bone_finish1..3 on scene1; index 0 is YangYang's lane,
     * indices 1 and 2 are the NPC lanes.
     */
    private List<Vector2> startPoints, finishPoints;
    private SpineAnimationEntity3 scene1, scene2, ribbons, szFairy, directionFairy;
    private YangYangEntity yangYang;
    private OrthographicCamera camera;
    private RectangleEntity blackout;
    /**
     * YangYang's place in the most recent race: 1 when no NPC had arrived at his finish, 2 when
     * one had when the cue fired, 3 otherwise; Cutscene2Action uses it.
     */
    private int raceStage;
    /**
     * Set once in onPrepare from the stored property; it makes race 1 fade in from black and sets
     * the opening cutscene to loop.
     */
    private boolean skipCutscene;
    /**
     * Nine audio names, three places for each of three games; getNpcName finds one by the
     * substring game<race>_<place>.
     */
    private List<String> npcNames;

    public LScene22aWorld(LScene22aAsset asset) {
        super(asset);
    }

    // ─────────────────────────────────────────────
    // 素材管理
    // ─────────────────────────────────────────────

    /**
     * 初始化赛道上的NPC角色
     */
    private void setupNpcs(int n) {
        // The previous pair is removed from the world before the list is replaced, so calling this
        // between races does not leave earlier racers behind.
        if (npcs != null) {
            npcs.stream().forEach(npc -> resetNpc(npc));
            npcs.clear();
        }
        // Sounds named npc_walk and npc_run are stopped so they do not continue into the new race.
        stopSoundNamed("npc_walk");
        stopSoundNamed("npc_run");

        npcs = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Ids follow (n - 1) * 2 + i + 1: race 1 uses npc_1 and npc_2, race 2 uses npc_3 and
            // npc_4, race 3 uses npc_5 and npc_6.
            int npcId = (n - 1) * 2 + i + 1;
            SpineAnimationEntity3 e = new SpineAnimationEntity3(asset.getSpine3("npc_" + npcId));
            addEntity(e);
            // Lane i + 1, since lane 0 belongs to YangYang; the stored start and finish X feed
            // getProgressRatio and the arrival test.
            e.setPosition(startPoints.get(i + 1));
            e.put(GameState.START_X, startPoints.get(i + 1).x);
            e.put(GameState.FINISH_X, finishPoints.get(i + 1).x);
            e.put(NPCState.NPC_ID, npcId);
            e.put(GameState.IS_ARRIVED, false);
            e.setZOrder(ZORDER_NPC_BASE + (2 - i));
            // Each NPC gets its own velocity object starting at 0, so updateRacer leaves it in
            // place until launchNpcs tweens it up.
            e.put(GameState.REALTIME_VELOCITY, new FloatObject(0f));
            e.setAnimation("idle").loop();
            npcs.add(e);
        }
        // Both halves (_a and _b) of each progress marker on scene2 are switched to the attachment
        // for that NPC's id, so the bars show the current pair.
        int npcId0 = (Integer) npcs.get(0).get(NPCState.NPC_ID);
        scene2.setAttachment("progress_npc1_a", "progress_bar_npc" + npcId0);
        scene2.setAttachment("progress_npc1_b", "progress_bar_npc" + npcId0);
        int npcId1 = (Integer) npcs.get(1).get(NPCState.NPC_ID);
        scene2.setAttachment("progress_npc2_a", "progress_bar_npc" + npcId1);
        scene2.setAttachment("progress_npc2_b", "progress_bar_npc" + npcId1);
    }

    // 为第 n 场比赛布置 7 段背景、中景和前景
    private void setupScenery(int n) {
        // Race number is turned into a scene letter; the branches below treat "a", "b" and every
        // other letter differently when overriding regions.
        String scene = CharChecker.toLetter(n - 1);

        // Each of the seven track segments has three control slots on scene1, and every segment
        // gets the same scene letter.
        for (int i = 0; i < 7; ++i) {
            int segment = i + 1;
            BoneSlotEntity bg = scene1.getBoneSlot("scene_bg_" + segment + "_control");
            // Each control slot is given scene1's shape bounds and a layer z order before its
            // facade child is attached; the same steps repeat for the other two layers.
            bg.suspendBoneSlots();
            bg.setZOrder(ZORDER_BG_CONTROL);
            bg.setBounds(scene1.getShapeBounds());

            // 背景
            SpineAnimationEntity3 bg2 = new SpineAnimationEntity3(asset.getSpine3("scene_bg_" + scene));
            // Every letter overrides the bg region; only the second region differs between
            // letters.
            if (scene.equals("a")) {
                bg2.setRegion("bg", asset.getTextureRegion("bg"));
                bg2.setRegion("runway", asset.getTextureRegion("runway"));
            } else if (scene.equals("b")) {
                bg2.setRegion("bg", asset.getTextureRegion("bg"));
                bg2.setRegion("v2_curb2_extend", asset.getTextureRegion("v2_curb2_extend"));
            } else {
                bg2.setRegion("bg", asset.getTextureRegion("bg"));
                bg2.setRegion("v2_curb3_extend", asset.getTextureRegion("v2_curb3_extend"));
            }
            bg.attachChild(bg2, "scene_bg_" + segment + "_facade");
            bg2.setAnimation("idle_1").loop();

            // 场景道具
            BoneSlotEntity mg = scene1.getBoneSlot("scene_mg_" + segment + "_control");
            mg.suspendBoneSlots();
            mg.setZOrder(ZORDER_MG);
            mg.setBounds(scene1.getShapeBounds());
            SpineAnimationEntity3 mg2 = new SpineAnimationEntity3(asset.getSpine3("scene_mg_" + scene));
            mg.attachChild(mg2, "scene_mg_" + segment + "_facade");

            // 前景遮挡
            BoneSlotEntity fg = scene1.getBoneSlot("scene_fg_" + segment + "_control");
            fg.suspendBoneSlots();
            fg.setZOrder(ZORDER_FG);
            fg.setBounds(scene1.getShapeBounds());
            SpineAnimationEntity3 fg2 = new SpineAnimationEntity3(asset.getSpine3("scene_fg_" + scene));
            // Only letter "c" overrides a foreground region; other letters attach fg2 without
            // overrides.
            if (scene.equals("c")) {
                fg2.setRegion("v2_prospect3", asset.getTextureRegion("v2_prospect3"));
            }
            fg.attachChild(fg2, "scene_fg_" + segment + "_facade");
        }
    }

    /**
     * 重置 YangYang 的起点和终点
     */
    private void resetYangYangStart() {
        // Lane 0's start and finish X are what getProgressRatio and the finish test in updateRace
        // read for YangYang.
        yangYang.put(GameState.START_X, startPoints.get(0).x);
        yangYang.put(GameState.FINISH_X, finishPoints.get(0).x);
        yangYang.setZOrder(ZORDER_YANGYANG);
    }

    private void resetYangYangPosition() {
        // Clears the yy_control bone offset as well as moving the entity, so both the bone and the
        // entity are back at lane 0's start.
        yangYang.findBone("yy_control").setPosition(0f, 0f);
        yangYang.setPosition(startPoints.get(0));
    }

    /**
     * Goes from top-camera coordinates to screen coordinates and then into main-camera world
     * coordinates; auto-play uses the result as a tap point.
     */
    private Vector2 toScreenPosition(BoneSlotEntity entity) {
        Vector2 worldPos = CoordinateUtil.worldToScreenVec(getTopCamera(), entity.getPosition());
        return CoordinateUtil.screenToWorldVec(getMainCamera(), worldPos);
    }

    /**
     * 初始化按钮
     */
    private void setupButton(BoneSlotEntity button) {
        // The tag sets two scene2 tracks: press feedback on tag + 10 and an idle loop on tag + 20,
        // so button 1 uses tracks 11 and 21 and button 2 uses 12 and 22, clear of progress tracks
        // 31 to 34.
        addEntity(button);
        getOverlay().addChild(button);
        button.put(GameState.TRACK_INDEX, ((int) button.getTag()) + BUTTON_TRACK_OFFSET);
        scene2.setTrackAnimation(((int) button.getTag()) + BUTTON_ANIMATION_TRACK_OFFSET,
                "button_" + button.getTag() + "_idle").loop();
    }

    /**
     * 隐藏 NPC
     */
    private static void stopLooping(SpineAnimationEntity3 spineAnimation) {
        // Only hides the entity; it stays in the world and is made visible again by the opening
        // cutscene's trigger_blackout event.
        spineAnimation.setVisible(false);
    }

    // ─────────────────────────────────────────────
    // 触摸记录
    // ─────────────────────────────────────────────
    private class TouchRecord {
        /**
         * Stage time of the press, from getElapsedTime(); the press checks compare these times.
         */
        float t;
        int buttonTag;

        public TouchRecord(float t, int tag) {
            this.t = t;
            this.buttonTag = tag;
        }

    }

    /**
     * 重置NPC实体
     */
    private void resetNpc(SpineAnimationEntity3 npc) {
        npc.getTracks();
        // setupNpcs calls this for each old NPC before clearing its list.
        removeEntity(npc);
    }

    // ─────────────────────────────────────────────
    // 初始化
    // ─────────────────────────────────────────────

    @Override
    public void onPrepare() {
        super.onPrepare();

        // scene1 provides the lane bones, the segment control slots and the runway_start slot
        // hidden at the end.
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setZOrder(ZORDER_SCENE_1);

        // scene2, ribbons and the cover are added both to the world and to the overlay; scene2
        // carries the buttons, timer digits, progress bars and dialog slots.
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        addEntity(scene2);
        getOverlay().addChild(scene2);

        ribbons = (SpineAnimationEntity3) getEntity("ribbons");
        addEntity(ribbons);
        getOverlay().addChild(ribbons);

        SpineAnimationEntity3 cover = (SpineAnimationEntity3) getEntity("cover");
        cover.setZOrder(ZORDER_COVER);
        addEntity(cover);
        getOverlay().addChild(cover);

        ((SpineAnimationEntity3) getEntity("bubble")).setZOrder(ZORDER_BUBBLE);

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        szFairy.setZOrder(ZORDER_SZ_FAIRY);

        SpineAnimationEntity3 laddybug = (SpineAnimationEntity3) getEntity("ladybug");
        laddybug.setDefaultSlotKeyword("idle");
        laddybug.setZOrder(ZORDER_LADYBUG);

        directionFairy = (SpineAnimationEntity3) getEntity("direction_fairy");
        directionFairy.setDefaultSlotKeyword("idle");
        directionFairy.setZOrder(ZORDER_DIRECTION_FAIRY);

        ((SpineAnimationEntity3) getEntity("tp_in")).setZOrder(ZORDER_TP_IN);

        SpineAnimationEntity3 podium = (SpineAnimationEntity3) getEntity("podium");
        podium.setZOrder(ZORDER_PODIUM);
        // Podium and the two finish-rank entities start hidden; Cutscene2Action shows the
        // finish-rank entities.
        podium.setVisible(false);

        getEntity("npc_5_finish").setVisible(false);
        getEntity("npc_6_finish").setVisible(false);

        // 初始化第一场比赛环境
        setupScenery(1);

        // Buttons come from the button_$_control pattern on scene2; the key bindings below use the
        // first two entries.
        buttons = scene2.findBoneSlots("button_$_control");
        buttons.stream().forEach(button -> setupButton(button));
        // 键盘 Q / E 对应两个按钮
        addKeyListener(new EntityKeyListener(Input.Keys.Q, buttons.get(0)));
        addKeyListener(new EntityKeyListener(Input.Keys.E, buttons.get(1)));

        // Lane points are read once here from bone world positions and reused for all three races.
        camera = getCamera();
        startPoints = new ArrayList<>();
        finishPoints = new ArrayList<>();
        for (int i = 0; i < 3; ++i) {
            com.esotericsoftware.spine.Bone startBone = scene1.findBone("bone_start" + (i + 1));
            startPoints.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(startBone));
            com.esotericsoftware.spine.Bone finishBone = scene1.findBone("bone_finish" + (i + 1));
            finishPoints.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(finishBone));
        }
        // The yy Spine entity is wrapped in YangYangEntity and the wrapper replaces the original
        // in the world.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        resetYangYangStart();

        // Race 1's NPCs exist from the start but are hidden until the opening cutscene shows them.
        setupNpcs(1);
        npcs.stream().forEach(npc -> stopLooping(npc));

        // Full-world black rectangle on the overlay, used as a fade: stages tween its alpha to 1
        // to cover resets and back to 0.
        blackout = new RectangleEntity(0, 0, getWorldWidth(), getWorldHeight());
        blackout.setColor(com.badlogic.gdx.graphics.Color.BLACK);
        blackout.setAlpha(0f);
        getOverlay().addChild(blackout);

        hintEntity.setZOrder(ZORDER_HINT);

        // 读取跳过开场动画的标志
        String skipProp = game.getProperty(SKIP_CUTSCENE_KEY);
        // skipCutscene is set only when the stored property equals "true"; when it is, the
        // blackout starts opaque so nothing shows before race 1's fade-in.
        skipCutscene = StringUtil.equal(skipProp, "true");
        if (skipCutscene) {
            blackout.setAlpha(1f);
        }

        // Order is game, then place: first, second, third for game 1, then game 2, then game 3.
        npcNames = new ArrayList<>(Arrays.asList(
                "l_scene22a_game1_first_yangyang",
                "l_scene22a_game1_second_yangyang",
                "l_scene22a_game1_third_yangyang",
                "l_scene22a_game2_first_yangyang",
                "l_scene22a_game2_second_yangyang",
                "l_scene22a_game2_third_yangyang",
                "l_scene22a_game3_first_yangyang",
                "l_scene22a_game3_second_yangyang",
                "l_scene22a_game3_third_yangyang"
        ));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        getMediaByName("bg_idle_night").play();
        // cutscene_1 is reset here, while the stage chain itself starts later from
        // markGameStarted.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages begin only once the game is marked started, not in start().
        startCutsceneSequence();
    }

    private void startCutsceneSequence() {
        // Stages run in this order: opening cutscene, races 1 to 3, closing cutscene; each
        // RaceGame uses its number to pick NPCs, scenery, speeds and audio.
        startStages(
                new Cutscene1Action().withName("cutscene_1"),
                new RaceGame(1),
                new RaceGame(2),
                new RaceGame(3),
                new Cutscene2Action()
        );
    }

    // ─────────────────────────────────────────────
    // Cutscene1：开场动画
    // ─────────────────────────────────────────────
    private class Cutscene1Action extends FluentSpineStage {

        @Override
        public void prepare() {
            // The icon track loops; the three progress animations are queued and then positioned
            // with setTrackTime during races.
            scene2.setTrackAnimation(TRACK_PROGRESS_ICON, "progress_icon_idle").loop();
            scene2.queueAnimation(TRACK_PROGRESS_YANGYANG, "progress_yy");
            scene2.queueAnimation(TRACK_PROGRESS_NPC1, "progress_npc1");
            scene2.queueAnimation(TRACK_PROGRESS_NPC2, "progress_npc2");

            // Spine events in the cutscene animation run these callbacks: trigger_blackout shows
            // the NPCs, trigger_ready plays their ready pose, and the audio event shows the title
            // and speaks.
            putRunnable("trigger_blackout", true, this::showNpcs);
            putRunnable("trigger_ready", true, this::showReady);
            putRunnable("audio/l_scene22a_1c_yangyang", true, this::playNarration);
            if (skipCutscene) {
                withLooping();
            }
        }

        private void showNpcs() {
            npcs.stream().forEach(npc -> showNpc(npc));
        }

        private static void showNpc(SpineAnimationEntity3 npc) {
            npc.setVisible(true);
        }

        private void showReady() {
            npcs.stream().forEach(npc -> playReadyCue(npc));
        }

        private static void playReadyCue(SpineAnimationEntity3 npc) {
            // Blends from idle to ready over 0.3 s, then loops ready_idle once ready completes.
            npc.setMixDuration("idle", "ready", 0.3f);
            npc.setAnimation("ready").onComplete(() -> playReadyIdleLoop(npc));
        }

        private static void playReadyIdleLoop(SpineAnimationEntity3 npc) {
            npc.setAnimation("ready_idle").loop();
        }

        private void playNarration() {
            showTitleAndSpeak(ObtenoWordBank.SCENE_TITLE);
        }
    }

    // ─────────────────────────────────────────────
    // RaceGame：单场赛跑（i = 1,2,3）
    // ─────────────────────────────────────────────
    private class RaceGame extends EntityStage<BoneSlotEntity> {

        // 本场比赛的索引（1-based）
        int rankIndex;
        // 比赛是否已开始 / 已结束
        boolean raceStarted, raceFinished;
        /**
         * speedFactor scales YangYang's speed and animation rate; lastTouchTime is the stage time
         * of the last press that passed the guards; elapsedTime is the race clock shown in the
         * timer digits.
         */
        float speedFactor, lastTouchTime, elapsedTime;
        /**
         * Null until the first run or fall of this race, since each race is a new RaceGame.
         */
        YYStatus status;
        /**
         * Button of the previous press; cleared when a fall ends, so the first press after getting
         * up always counts.
         */
        BoneSlotEntity lastTouched;

        public RaceGame(int i) {
            // Race number, 1 to 3, used for NPC ids, scenery letter, speed range, audio names and
            // the final end title.
            this.rankIndex = i;
        }

        // ── defineActions ────────────────────────
        @Override
        public void defineActions() {
            // 引导箭头
            setHintFactory(entity -> scheduleHint(entity));
            // 开始前的台词
            setPreAction(() -> playSupportTalk());

            // 初始化运行时状态
            speedFactor = 1f;
            // raceStarted stays false until launchNpcs, so presses during the countdown are
            // ignored and the timer does not run.
            raceStarted = false;
            raceFinished = false;
            elapsedTime = 0f;

            setEntityList(buttons);

            setStartAction(() -> createRaceStartAction());

            setHandlers(
                    new ScaleTouchHandler<>(0.9f));
            setExtraHandler(
                    new AbstractTouchHandler<BoneSlotEntity>() {
                        @Override
                        public void onPress(BoneSlotEntity entity, float x, float y) {
                            // Presses are dropped before the NPCs launch, after YangYang crosses
                            // the line, and while the fall animation plays.
                            if (!raceStarted) {
                                return;
                            }
                            if (raceFinished) {
                                return;
                            }
                            if (status == YYStatus.FELL) {
                                return;
                            }

                            // 维护触摸历史
                            touchHistory.add(new TouchRecord(getElapsedTime(), (Integer) entity.getTag()));
                            // 如果历史记录超过最大长度，移除最早的记录
                            if (touchHistory.size() > TOUCH_HISTORY_MAX) {
                                // History is capped at TOUCH_HISTORY_MAX by dropping the oldest
                                // record; only the last three records are read.
                                touchHistory.remove(0);
                            }

                            // A press counts when it differs from the previous button, so the
                            // rhythm is alternating presses; the first press of a race, with
                            // lastTouched null, always counts.
                            boolean success = lastTouched != entity;
                            // 最近两次点同一按钮、间隔很短且再前一次点的是另一按钮时也算成功
                            if (touchHistory.size() > 2) {
                                // Example: presses on 1, 2, 2 with the last two 0.1 s apart pass
                                // (0.1 < 0.25) and the repeated 2 counts; the same presses 0.3 s
                                // apart fail and YangYang falls.
                                TouchRecord t3 = touchHistory.get(touchHistory.size() - 1);
                                TouchRecord t2 = touchHistory.get(touchHistory.size() - 2);
                                TouchRecord t1 = touchHistory.get(touchHistory.size() - 3);
                                if (t2.buttonTag == t3.buttonTag
                                        && Math.abs(t3.t - t2.t) < ARRIVAL_WINDOW
                                        && t1.buttonTag != t2.buttonTag) {
                                    success = true;
                                }
                            }

                            if (success) {
                                // 跑步
                                if ((int) entity.getTag() == 1) {
                                    // Pressing button 1 plays button_1_hint_wrong and
                                    // button_2_hint_right; the else branch plays the mirrored pair
                                    // for button 2.
                                    scene2.playWithoutTrack("button_1_hint_wrong");
                                    scene2.playWithoutTrack("button_2_hint_right");
                                } else {
                                    scene2.playWithoutTrack("button_2_hint_wrong");
                                    scene2.playWithoutTrack("button_1_hint_right");
                                }
                                // Match animation plays on the button's press track (tag + 10) set
                                // in setupButton.
                                scene2.setTrackAnimation((Integer) entity.get(GameState.TRACK_INDEX), "button_" + entity.getTag() + "_match");
                                // While the run animation is already playing, a press only adds
                                // 0.1 to speedFactor, up to 2; otherwise runAgain starts a new run
                                // cycle at the current factor.
                                if (isRunning4()) {
                                    // 小跑中
                                    speedFactor = Math.min(SPEED_MAX, speedFactor + SPEED_STEP);
                                } else {
                                    // 切成跑步状态
                                    runAgain();
                                }
                            } else {
                                // 摔倒
                                playTalkAudio(yangYang, "l_scene22a_game1_fall$_yangyang");
                                // A failed press plays the fail animation on the button's press
                                // track and starts the fall, which blocks further presses until it
                                // ends.
                                int animationIndex = (Integer) entity.get(GameState.TRACK_INDEX);
                                scene2.getTrack(animationIndex);
                                scene2.setTrackAnimation(animationIndex , "button_" + entity.getTag() + "_fail");
                                onFell();
                            }

                            // Kept for every press that passed the guards, counted or failed;
                            // onRunTick checks lastTouchTime to decide whether running continues.
                            lastTouched = entity;
                            lastTouchTime = getElapsedTime();
                        }
                    });

            // 游戏主循环 update
            clearUpdateListeners();
            // Listeners are cleared before adding, so only this race's update runs each frame.
            addUpdateListener((world, delta) -> onWorldUpdate(world, delta));

            // 结束动作：第三场结束后收尾
            setCompleteAction(() -> createFinishAction());
        }

        private static boolean hasNotArrived(SpineAnimationEntity3 entity) {
            return !(Boolean) entity.get(GameState.IS_ARRIVED);
        }

        private static boolean isArrived(SpineAnimationEntity3 entity) {
            return (Boolean) entity.get(GameState.IS_ARRIVED);
        }

        /**
         * FELL is set first so updateRace stops moving YangYang and onPress rejects presses until
         * the fall animation completes.
         */
        void onFell() {
            status = YYStatus.FELL;
            yangYang.setAnimation("fell").onComplete(() -> {
                onFellFinish();
            });
        }

        private void onFellFinish() {
            // Speed returns to 1, both buttons play their reset animation, and the last-press
            // state is cleared before YangYang loops idle.
            speedFactor = 1f;
            status = YYStatus.IDLE;
            scene2.playWithoutTrack("button_1_reset");
            scene2.playWithoutTrack("button_2_reset");
            lastTouched = null;
            lastTouchTime = -1;
            yangYang.setAnimation("idle").loop();
        }

        // YangYang 冲过终点
        void onFinish() {
            // raceFinished stops the timer, YangYang's progress bar and input; FINISH makes
            // updateRace coast him forward at the tweened RUN_SPEED.
            raceFinished = true;
            status = YYStatus.FINISH;
            LScene22aWorld.this.hold(3f);
            // When the current animation completes, YangYang switches to a looping run for the
            // coast.
            yangYang.getMainSpine().onComplete(() -> playRun());
            // Coast time grows with speed: factor 1 gives 1 s and factor 2 gives 1.5 s, and
            // RUN_SPEED tweens from the current factor down to 0 over that time.
            float seconds = 0.5f + speedFactor / 2f;
            FloatObject szFairySpeed = new FloatObject(speedFactor);
            szFairySpeed.tweenTo(0f, seconds, getActionTarget());
            yangYang.put(GameState.RUN_SPEED, szFairySpeed);
            // No NPC has arrived, so YangYang won: raceStage 1, the ribbon effect replays, and the
            // win animation starts after 40% of the coast time, 0.4 s at factor 1.
            if (npcs.stream().allMatch(npc -> hasNotArrived(npc))) {
                raceStage = 1;
                ribbons.resetAnimations();
                ribbons.setAnimation("effect");
                delayRun(() -> playWinThenCue(), seconds * 0.4f);
            } else {
                // Otherwise the place cue starts 0.5 s before the coast ends; since speedFactor
                // never drops below 1 the delay is at least 0.5 s.
                delayRun(() -> chooseCue(), seconds - 0.5f);
            }
        }

        private void playRun() {
            yangYang.setAnimation("run").loop();
        }

        private void playWinThenCue() {
            yangYang.setAnimation("win").onComplete(() -> playFirstCue());
        }

        private void playFirstCue() {
            // First-place line comes from getNpcName(1); when it finishes, moveAllToStart calls
            // placeEntity on every button.
            playTalkAudio(yangYang, getNpcName(1)).setTask(() -> onFirstCueDone());
            yangYang.setAnimation("idle").loop();
        }

        private void onFirstCueDone() {
            moveAllToStart();
        }

        private void chooseCue() {
            // Arrived NPCs are counted when this delayed call runs: exactly one gives the
            // second-place line and raceStage 2, any other count gives the third-place line and
            // raceStage 3.
            long cnt = npcs.stream().filter(npc -> isArrived(npc)).count();
            if (cnt == 1) {
                playTalkAudio(yangYang, getNpcName(2)).setTask(() -> onSecondCueDone());
                raceStage = 2;
            } else {
                playTalkAudio(yangYang, getNpcName(3)).setTask(() -> onThirdCueDone());
                raceStage = 3;
            }
            // Blends from run to idle over 0.5 s while the place line plays.
            yangYang.setMixDuration("run", "idle", 0.5f);
            yangYang.setAnimation("idle").loop();
        }

        private void onSecondCueDone() {
            moveAllToStart();
        }

        private void onThirdCueDone() {
            moveAllToStart();
        }

        /**
         * Each run cycle's completion calls onRunTick, which either starts another cycle or stops,
         * so running lasts only while presses keep coming.
         */
        void runAgain() {
            status = YYStatus.RUN;
            yangYang.setAnimation("run").onComplete(() -> onRunTick());
        }

        // 跑步动画一轮结束：最近有点击则继续跑，否则停下
        private void onRunTick() {
            // Example: a last press at 3.0 s and a cycle ending at 3.2 s keeps running (0.2 ≤
            // 0.25); ending at 3.4 s stops and resets speed to 1.
            if (getElapsedTime() - lastTouchTime <= ARRIVAL_WINDOW) {
                runAgain();
            } else {
                speedFactor = 1f;
                status = YYStatus.IDLE;
                yangYang.setAnimation("idle");
            }
        }

        // ─────────────────────────────────────────────
        // 内部辅助方法
        // ─────────────────────────────────────────────

        private void showHint(BoneSlotEntity[] entityHolder) {
            // Taps the held button's position after converting it into main-camera space; the
            // one-element array lets autoPlay switch the target between calls.
            Vector2 target = toScreenPosition(entityHolder[0]);
            world3.tapAt(target);
        }

        private Action scheduleHint(BoneSlotEntity currentHintEntity) {
            // The hint sequence starts 2 s after it is scheduled.
            return delayRun(() -> pointHintNext(), 2f);
        }

        // 每隔1秒在两个按钮间交替引导箭头
        private void pointHintNext() {
            BoneSlotEntity current, next;
            // After a press, the hint points first at a button other than lastTouched and one
            // second later at lastTouched; with no press yet it points at button 0 and then button
            // 1.
            if (lastTouched != null) {
                current = ListUtils.sampleExcludingArray(buttons, 1, new BoneSlotEntity[]{lastTouched}).get(0);
                next = lastTouched;
            } else {
                current = buttons.get(0);
                next = buttons.get(1);
            }
            hintEntity.playClickOnEntity(current);
            delayRun(() -> pointHintAt(next), 1f);
        }

        private void pointHintAt(BoneSlotEntity entity) {
            hintEntity.playClickOnEntity(entity);
        }

        // 开始前的台词
        private Action playSupportTalk() {
            return playTalkAudio(yangYang, "l_scene22a_3_yangyang");
        }

        private static void startRunning(SpineAnimationEntity3 npc) {
            npc.setAnimation("run").loop();
        }

        private static void startWalking(SpineAnimationEntity3 npc) {
            // Blends from run to walk over 0.5 s.
            npc.setMixDuration("run", "walk", 0.5f);
            npc.setAnimation("walk").loop();
        }

        private static boolean containsName(String p, String s) {
            return s.contains(p);
        }

        /**
         * Example: race 2 with place 1 gives prefix game2_first, matching
         * l_scene22a_game2_first_yangyang; no match returns null.
         */
        String getNpcName(int n) {
            String posit = n == 1 ? "first" :
                    n == 2 ? "second" : "third";
            String prefix = "game" + rankIndex + "_" + posit;
            return npcNames.stream().filter(s -> containsName(prefix, s)).findFirst().orElse(null);
        }

        /**
         * Press history for this race only; each RaceGame has its own list.
         */
        List<TouchRecord> touchHistory = new ArrayList<>();

        /**
         * True only while YangYang's main animation is named run; no main spine counts as not
         * running.
         */
        boolean isRunning4() {
            return yangYang.getMainSpine() != null && yangYang.getMainSpine().getAnimationName().equals("run");
        }

        private static void playReady(SpineAnimationEntity3 npc) {
            npc.setAnimation("ready");
        }

        /**
         * Only the third race runs endTitle on completion; races 1 and 2 complete with no extra
         * step.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (rankIndex == 3) {
                        LScene22aWorld.this.endTitle();
                    }
                }
            };
        }

        void moveAllToStart() {
            buttons.stream().forEach(button -> placeAtStart(button));
        }

        private void placeAtStart(BoneSlotEntity entity) {
            placeEntity(entity);
        }

        /**
         * Forwards each frame's delta to updateRace; the world argument is not needed.
         */
        private void onWorldUpdate(GameWorld world, float delta) {
            updateRace(delta);
        }

        private Action createRaceStartAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 第1场且未跳过开场动画时直接开始；否则先黑屏重置场景
                    if (rankIndex == 1 && !skipCutscene) {
                        // Race 1 after a played opening cutscene starts at once with the scene
                        // onPrepare built.
                        resetYangYangPosition();
                        playMusicNamed("bgm_v1_149");
                        startRound();
                    } else {
                        // Otherwise the blackout fades in, over 0.05 s for race 1 (already black
                        // when skipping) or 0.5 s for later races, and the reset runs once it is
                        // opaque.
                        float duration = rankIndex == 1 ? 0.05f : 0.5f;
                        blackout.tweenAlpha(1f, duration).setTask(() -> resetRaceAndStart());
                    }
                }

                private void resetRaceAndStart() {
                    // Camera goes back to the world's centre, since updateRace moved it forward
                    // with the runner.
                    camera.position.x = getWorldWidth() / 2f;
                    // All six timer digits are set to the zero attachment.
                    for (int i = 0; i < 6; i++) {
                        scene2.setAttachment("time_" + (i + 1), "time_" + 0);
                    }
                    scene2.playWithoutTrack("button_1_reset");
                    scene2.playWithoutTrack("button_2_reset");
                    // Scenery and NPCs are rebuilt for this race number; setupNpcs removes the
                    // previous pair first.
                    LScene22aWorld.this.setupScenery(rankIndex);
                    ribbons.resetAnimations();
                    resetYangYangStart();
                    resetYangYangPosition();
                    yangYang.setAnimation("idle").loop();
                    LScene22aWorld.this.setupNpcs(rankIndex);
                    // Progress bars go back to the start line before the fade-out.
                    scene2.setTrackTime(TRACK_PROGRESS_YANGYANG, 0f);
                    scene2.setTrackTime(TRACK_PROGRESS_NPC1, 0f);
                    scene2.setTrackTime(TRACK_PROGRESS_NPC2, 0f);
                    // Fades out over 0.75 s, then plays the race's opening line, which leads into
                    // startRound.
                    blackout.tweenAlpha(0, 0.75f).setTask(() -> playRoundCue());
                }

                private void playRoundCue() {
                    // Race 1 plays a YangYang line with bgm_v1_149; races 2 and 3 play direction
                    // fairy lines with bgm_v1_150 and bgm_v1_151; each calls startRound when its
                    // line finishes.
                    if (rankIndex == 1) {
                        playTalkAudio(yangYang, "l_scene22a_2_yangyang").setTask(() -> finishRoundOne());
                        playMusicNamed("bgm_v1_149");
                    } else if (rankIndex == 2) {
                        playTalkAudio(directionFairy, "l_scene22a_3a_fairy").setTask(() -> finishRoundTwo());
                        playMusicNamed("bgm_v1_150");
                    } else if (rankIndex == 3) {
                        playTalkAudio(directionFairy, "l_scene22a_3b_fairy").setTask(() -> finishRoundThree());
                        playMusicNamed("bgm_v1_151");
                    }
                }

                private void finishRoundOne() {
                    startRound();
                }

                private void finishRoundTwo() {
                    startRound();
                }

                private void finishRoundThree() {
                    startRound();
                }
            };
        }

        /**
         * startRound：比赛开始
         * - 播放 1d_all 音频和 ready_go 动画，随后 NPC 起跑
         */
        void startRound() {
            playEffectNamed("l_scene22a_1d_all");
            scene2.playWithoutTrack("ready_go");
            // Only races 2 and 3 play ready poses here, 0.2 s in.
            if (rankIndex > 1) {
                delayRun(() -> startReadyCue(), 0.2f);
            }
            // NPCs launch and input opens after 50/30 s, about 1.67 s.
            delayRun(() -> launchNpcs(), 50f / 30f);
        }

        /**
         * 第2、3场：YangYang 和 NPC 播放 ready 动画
         */
        private void startReadyCue() {
            // Ready plays once, then ready_idle loops; the NPCs only get the ready animation.
            yangYang.setAnimation("ready").setTask(() -> onReadyIdle());
            npcs.stream().forEach(npc -> playReady(npc));
        }

        private void onReadyIdle() {
            yangYang.setAnimation("ready_idle").loop();
        }

        private void launchNpcs() {
            // raceStarted becomes true here, which enables presses, the timer and YangYang's
            // progress bar.
            raceStarted = true;
            float[] speeds = getRunSpeeds(rankIndex);
            npcs.stream().forEach(npc -> startRacer(speeds, npc));
        }

        private void startRacer(float[] speeds, SpineAnimationEntity3 npc) {
            // Each NPC picks a random speed in the race's range, for example 300 to 400 in race 1,
            // and stores it as PRESET_VELOCITY for the closing cutscene's ranking.
            float speed = RandomUtil.nextFloatRange(speeds[0], speeds[1]);
            npc.put(GameState.PRESET_VELOCITY, speed);
            npc.setAnimation("run_start").setTask(() -> runAtSpeed(npc, speed));
            FloatObject v = (FloatObject) npc.get(GameState.REALTIME_VELOCITY);
            // Velocity starts at 75% of the target and rises to it over 0.6 s with a quadratic
            // ease-in; a 400 target starts at 300.
            v.writeValue(speed * 0.75f);
            v.tweenTo(speed, 0.6f, getActionTarget()).ease(aurelienribon.tweenengine.equations.Quad.IN);
        }

        float[] getRunSpeeds(int i) {
            // Ranges rise by 100 per race: 300–400, 400–500, then 500–600 for race 3 and any other
            // number.
            return i == 1 ? new float[]{300f, 400f} : i == 2 ? new float[]{400f, 500f} : new float[]{500f, 600f};
        }

        private static void runAtSpeed(SpineAnimationEntity3 npc, float speed) {
            // Animation rate follows speed: a speed of 450 plays run at 450 / 600 = 0.75.
            npc.setAnimation("run").timeScale(speed / SPEED_SCALE).loop();
        }

        /**
         * 每帧更新
         */
        void updateRace(float delta) {
            // 更新比赛时间（仅比赛进行中）
            if (raceStarted && !raceFinished) {
                // Example: elapsedTime 75.432 s gives minutes 1 → 0,1, seconds 15 → 1,5 and
                // centiseconds 43 → 4,3, shown as 01 15 43.
                elapsedTime += delta;
                int[] digits = new int[6];
                int min = (int) (elapsedTime / 60);
                digits[0] = min / 10;
                digits[1] = min % 10;
                int sec = (int) (elapsedTime % 60);
                digits[2] = sec / 10;
                digits[3] = sec % 10;
                int csec = (int) (elapsedTime * 100) % 100;
                digits[4] = csec / 10;
                digits[5] = csec % 10;
                for (int j = 0; j < 6; j++) {
                    scene2.setAttachment("time_" + (j + 1), "time_" + digits[j]);
                }
            }
            // 更新 YangYang
            if (status == YYStatus.RUN) {
                // Decay is per frame, not per second, and never below 1; animation rate and speed
                // both follow the factor, so 1.5 moves 900 units per second.
                this.speedFactor = Math.max(SPEED_MIN, this.speedFactor - SPEED_DECAY);
                yangYang.getCurrentEntry(0).setTimeScale(this.speedFactor);
                float velocityX = this.speedFactor * SPEED_SCALE;
                // Camera advances by the same distance as YangYang so it follows him.
                camera.position.x += velocityX * delta;
                yangYang.setX(yangYang.getX() + velocityX * delta);
                // Crossing lane 0's finish X calls onFinish, which changes status, so this runs
                // once.
                if (yangYang.getX() > (Float) yangYang.get(GameState.FINISH_X)) {
                    onFinish();
                }
            } else if (status == YYStatus.FINISH) {
                // 冲线后减速，镜头不超过赛道尽头
                float stopSpeed = ((FloatObject) yangYang.get(GameState.RUN_SPEED)).value;
                // During the coast the run animation never plays below normal rate, even as
                // RUN_SPEED tweens toward 0.
                if (isRunning4()) {
                    float animSpeed = Math.max(1.0f, stopSpeed); // 动画速率不低于 1.0
                    yangYang.getCurrentEntry(0).setTimeScale(animSpeed);
                }
                float velocityX = stopSpeed * SPEED_SCALE;
                float w = getWorldWidth();
                camera.position.x += velocityX * delta;
                // Camera centre is clamped to 12300 minus half the world width; YangYang keeps
                // moving past that point.
                if (camera.position.x > 123f * 100f - w / 2f) {
                    camera.position.x = 123f * 100f - w / 2f;
                }
                yangYang.setX(yangYang.getX() + velocityX * delta);
            }
            // NPCs move every frame whatever YangYang's status is.
            npcs.stream().forEach(npc -> updateRacer(delta, npc));

            // 更新进度条
            if (raceStarted && !raceFinished) {
                // YangYang's bar freezes once the race is finished; each NPC's bar freezes once
                // that NPC arrives.
                scene2.setTrackTime(TRACK_PROGRESS_YANGYANG, getProgressRatio(yangYang));
            }
            if (!(Boolean) npcs.get(0).get(GameState.IS_ARRIVED)) {
                scene2.setTrackTime(TRACK_PROGRESS_NPC1, getProgressRatio(npcs.get(0)));
            }
            if (!(Boolean) npcs.get(1).get(GameState.IS_ARRIVED)) {
                scene2.setTrackTime(TRACK_PROGRESS_NPC2, getProgressRatio(npcs.get(1)));
            }
        }

        private void updateRacer(float delta, SpineAnimationEntity3 npc) {
            // Velocity comes from the tweened object, so the launch and stop tweens change motion
            // smoothly with no extra code here.
            float velocityX = ((FloatObject) npc.get(GameState.REALTIME_VELOCITY)).value;
            npc.setX(npc.getX() + velocityX * delta);
            // IS_ARRIVED makes onArrived run once per NPC, even though the NPC keeps moving past
            // the line.
            if (!(Boolean) npc.get(GameState.IS_ARRIVED) && npc.getX() > (Float) npc.get(GameState.FINISH_X)) {
                onArrived(npc);
            }
        }

        float getProgressRatio(SpineAnimationEntity3 npc) {
            float startX = (Float) npc.get(GameState.START_X);
            float finishX = (Float) npc.get(GameState.FINISH_X);
            // Example: start 100, finish 5100 and x 2600 give 0.5; start and finish X must differ.
            return (npc.getX() - startX) / (finishX - startX);
        }

        /**
         * NPC 过线：减速到 STOP_SPEED，随后改为走路
         */
        void onArrived(SpineAnimationEntity3 npc) {
            npc.put(GameState.IS_ARRIVED, true);
            // When the current animation completes, the NPC goes back to a looping run.
            npc.getMainSpine().onComplete(() -> startRunning(npc));
            FloatObject velocity = (FloatObject) npc.get(GameState.REALTIME_VELOCITY);
            // Slowdown lasts velocity / 600 seconds, tweening to 300; walking starts 0.8 s before
            // that ends, or at once when it is shorter: 450 gives 0.75 s and walks at once, 600
            // gives 1 s and walks after 0.2 s.
            float tweenDuration = velocity.value / 600f;
            velocity.tweenTo(STOP_SPEED, tweenDuration, getActionTarget());
            float walkTriggerTime = Math.max(0f, tweenDuration - 0.8f);
            LScene22aWorld.this.delayRun(() -> startWalking(npc), walkTriggerTime);
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 is enabled, then every 50 ms posts a tap on the held button to
            // Plugins.threadExecutor and switches the holder to the other button, so taps
            // alternate.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 在两个按钮间交替点击
            BoneSlotEntity[] currentHintEntityHolder = {buttons.get(0)};
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> showHint(currentHintEntityHolder));
                    currentHintEntityHolder[0] = ListUtils.without(buttons, currentHintEntityHolder[0]).get(0);
                }
                Thread.sleep(50);
            }
        }
    }
    // ─────────────────────────────────────────────
    // DialogCutscene：按钮1继续，其它按钮跳过开场动画并重新加载
    // ─────────────────────────────────────────────

    private class DialogCutscene extends EntityStage<BoneSlotEntity> {
        /**
         * Slots matching dialog_$_control on scene2, looked up in defineActions.
         */
        List<BoneSlotEntity> dialogButtons;

        @Override
        public void defineActions() {
            playTalkAudio(yangYang, "l_scene22a_3c_yangyang");

            dialogButtons = scene2.findBoneSlots("dialog_$_control");
            dialogButtons.stream().forEach(button -> setupDialogButton(button));
            setEntityList(dialogButtons);
            setStartAction(() -> createDialogIn());

            setHandlers(
                    new ScaleTouchHandler<>(0.8f),
                    new AnimationTouchHandler<>("touch_down_1"));
            setExtraHandler(
                    new ClickListener<BoneSlotEntity>() {
                        @Override
                        public void onClick(BoneSlotEntity entity) {
                            // Button tag 1 clears the skip property and places all dialog buttons;
                            // any other tag fades to black, stores "true" and reloads, so the next
                            // onPrepare starts with an opaque blackout.
                            if ((int) entity.getTag() == 1) {
                                game.setProperty(SKIP_CUTSCENE_KEY, null);
                                dialogButtons.stream().forEach(btn -> placeDialogEntity(btn));
                            } else {
                                blackout.tweenAlpha(1, 0.5f).setTask(() -> skipAndReload());
                            }
                        }

                        private void placeDialogEntity(BoneSlotEntity entity) {
                            DialogCutscene.this.placeEntity(entity);
                        }

                        private void skipAndReload() {
                            game.setProperty(SKIP_CUTSCENE_KEY, "true");
                            game.reloadGame();
                        }

                    }
            );
            setCompleteAction(() -> createDialogOut());
        }

        private void setupDialogButton(BoneSlotEntity button) {
            addEntity(button);
            getOverlay().addChild(button);
        }

        private void playDialogSound() {
            // Auto-play tap on the first dialog button, converted into main-camera space.
            Vector2 target = toScreenPosition(dialogButtons.get(0));
            world3.tapAt(target);
        }

        private Action createDialogIn() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // stop() runs from dialog_in's completion, so this timed action ends only
                    // after the intro animation.
                    scene2.setAnimation("dialog_in").setTask(() -> playDialogIdle());
                }

                private void playDialogIdle() {
                    scene2.setAnimation("dialog_idle").loop();
                    stop();
                }
            };
        }

        private Action createDialogOut() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Waits 0.3 s, plays dialog_out and ends the action when it finishes.
                    delayRun(() -> playDialogOut(), 0.3f);
                }

                private void playDialogOut() {
                    scene2.getTracks();
                    scene2.setAnimation("dialog_out").setTask(() -> stopAfterDialogOut());
                }

                private void stopAfterDialogOut() {
                    stop();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls like the race auto-play but always taps the first dialog button; each pass
            // while enabled sleeps 100 ms in total.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> playDialogSound());
                    Thread.sleep(50);
                }
                Thread.sleep(50);
            }
        }
    }

    // ─────────────────────────────────────────────
    // Cutscene2：结算动画
    // EVENT "trigger_blackout" : 重置场景
    // ─────────────────────────────────────────────
    private class Cutscene2Action extends FluentSpineStage {

        @Override
        public void prepare() {
            ribbons.resetAnimations();
            // Animation is cutscene_2_ followed by raceStage, so it follows YangYang's place in
            // the final race.
            setAnimationName("cutscene_2_" + raceStage);
            putRunnable("trigger_blackout", true, this::playBlackoutAndReset);
            // 计算两个 NPC 的名次
            List<Integer> ranks = new ArrayList<>();
            // ranks collects the places YangYang did not take: raceStage 2 gives [1, 3].
            int i = 0;
            while (i < 3) {
                ++i;
                if (i != raceStage) {
                    ranks.add(i);
                }
            }
            int npc0Rank, npc1Rank;
            SpineAnimationEntity3 npc0 = npcs.get(0), npc1 = npcs.get(1);
            // The higher preset speed gets the better remaining place, and equal speeds give npc1
            // the better one; raceStage 2 with npc0 at 450 and npc1 at 420 gives npc0 rank 1 and
            // npc1 rank 3.
            if ((Float) npc0.get(GameState.PRESET_VELOCITY) > (Float) npc1.get(GameState.PRESET_VELOCITY)) {
                npc0Rank = ranks.get(0);
                npc1Rank = ranks.get(1);
            } else {
                npc0Rank = ranks.get(1);
                npc1Rank = ranks.get(0);
            }
            // Each finish entity takes its NPC's z order, plays finish_rank<place> and then loops
            // idle.
            SpineAnimationEntity3 npc0eff = (SpineAnimationEntity3) getEntity("npc_5_finish");
            npc0eff.setZOrder(npc0.getZOrder());
            npc0eff.setVisible(true);
            npc0eff.setAnimation("finish_rank" + npc0Rank).setTask(() -> playIdle(npc0eff));
            SpineAnimationEntity3 npc1eff = (SpineAnimationEntity3) getEntity("npc_6_finish");
            npc1eff.setZOrder(npc1.getZOrder());
            npc1eff.setVisible(true);
            npc1eff.setAnimation("finish_rank" + npc1Rank).setTask(() -> Cutscene2Action.playIdle2(npc1eff));
        }

        private void playBlackoutAndReset() {
            // Update listeners are cleared first, because updateRace reads npcs.get(0) and the
            // list is emptied below.
            clearUpdateListeners();
            // Camera and YangYang go to the world's centre, the NPCs are removed, and scene2
            // leaves the overlay.
            camera.position.x = getWorldWidth() / 2f;
            yangYang.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
            npcs.stream().forEach(npc -> resetNpcEntity(npc));
            npcs.clear();
            getOverlay().removeChild(scene2);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene1.findSlotByName("runway_start"), false);
        }

        private void resetNpcEntity(SpineAnimationEntity3 npc) {
            // Removes the NPC from the world before npcs is cleared.
            npc.getTracks();
            removeEntity(npc);
        }

        private static void playIdle(SpineAnimationEntity3 npc0eff) {
            npc0eff.setAnimation("idle").loop();
        }

        private static void playIdle2(SpineAnimationEntity3 npc1eff) {
            npc1eff.setAnimation("idle").loop();
        }
    }

    // ─────────────────────────────────────────────
    // 游戏状态枚举
    // ─────────────────────────────────────────────

    enum YYStatus {
        /**
         * RUN moves YangYang and decays speed, FELL blocks input until the fall ends, IDLE waits
         * for a press, FINISH coasts past the line.
         */
        RUN,
        FELL,
        IDLE,
        FINISH
    }

    enum NPCState {
        /**
         * Stored on NPCs by setupNpcs and read back to pick the progress-bar attachment.
         */
        NPC_ID // int
    }

    /**
     * These are keys for put values. REALTIME_VELOCITY and RUN_SPEED hold FloatObject,
     * PRESET_VELOCITY, START_X and FINISH_X hold Float, TRACK_INDEX holds Integer, and IS_ARRIVED
     * holds Boolean.
     */
    enum GameState {
        /**
         * RUN_SPEED is only set on YangYang, PRESET_VELOCITY, REALTIME_VELOCITY and IS_ARRIVED
         * only on NPCs, TRACK_INDEX only on buttons, and START_X and FINISH_X on both YangYang and
         * NPCs.
         */
        REALTIME_VELOCITY,
        PRESET_VELOCITY,
        RUN_SPEED,
        TRACK_INDEX,
        IS_ARRIVED,
        START_X,
        FINISH_X,
    }
}
