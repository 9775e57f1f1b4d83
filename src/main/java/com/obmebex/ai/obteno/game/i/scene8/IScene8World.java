/*
 * Runs a scene of five stages in order: an opening cutscene that starts the music, three
 * route-drawing puzzle rounds, and a closing cutscene. Each RouteMatch round reads its control,
 * light and card bones from the shared scene skeleton and tags each control with grid, light and
 * route data. Press, drag and release handlers grow a selected list and its line segments.
 * pickRoute decides, when a card is reached, whether the line is a correct route, a wrong path
 * between the right pair of cards, or a wrong pair. Actor lines pair a sound effect with talk
 * start, idle and end animations on that actor's track.
 */
package com.obmebex.ai.obteno.game.i.scene8;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

/**
 * Holds the scene skeleton that every stage draws on and the colours used to show line state.
 */
public class IScene8World extends BaseSceneWorld<IScene8Game, IScene8Asset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 cutsceneSpine;

    private YangYangEntity yangyang;
    private SpineAnimationEntity3 iconSpine;

    /**
     * White marks a line still being drawn, wrongColor tints lines in playWrongAnimation, and
     * rightColor tints a finished route in onRouteComplete.
     */
    private final Color whiteColor = new Color(0xffffffff);
    private final Color wrongColor = new Color(0xe82b22ff);
    private final Color rightColor = new Color(0x47ecf2ff);

    /**
     * Pairs an animation-name prefix with the skeleton track it plays on, so each speaker animates
     * on its own track. The talk animations are built from the prefix, for example "z" gives
     * "z_talk_start".
     */
    static enum IconActor {
        YY("yy", 21),
        Z("z", 23),
        BI("bi", 22);

        final String name;
        final int trackIndex;

        IconActor(String actor, int trackIndex) {
            this.name = actor;
            this.trackIndex = trackIndex;
        }
    };

    /**
     * Keys for the per-control data stored with put/get. setupControl fills ROW, COLUMN,
     * POSITION_ID and LIGHT. setupRoute fills ROUTE_ID, ROUTE_INFO and LETTER_INFO on cards.
     * saveRoute sets WRONG_ROUTE to the joined position ids of a pinned wrong route.
     */
    static enum GameState {
        ROW, COLUMN, POSITION_ID, ROUTE_ID, ROUTE_INFO, LETTER_INFO, LIGHT, WRONG_ROUTE,
    }

    private static final int YY_TRACK_INDEX = 21;
    private static final int BI_TRACK_INDEX = 22;
    private static final int Z_TRACK_INDEX = 23;

    private final float lineWidth = 15f;
    private final int defaultTrack = 21;
    private final int pathSegments = 20;

    /**
     * The match animation uses its own track, so it does not cut off the actor talk animations on
     * tracks 21 to 23.
     */
    private static final int MATCH_TRACK_INDEX = 101;

    public IScene8World(IScene8Asset data) {
        super(data);
    }

    private void playSceneBgm() {
        playMusicNamed("bgm_v1_51");
    }

    @Override
    public void onPrepare() {
        // sceneSpine is assigned here, and the talk helpers and every RouteMatch read it, so this
        // must run before any stage starts. The cast requires the entity named "scene_1" to be a
        // SpineAnimationEntity3.
        super.onPrepare();

        // 背景图和所有角色
        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        sceneSpine.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        sceneSpine.setSlotKeyword(1, "idle");
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Loops the idle talk pose on the actor's own track. It is queued as the task of the
     * talk-start animation.
     */
    private void showTalkIdle(IconActor actor) {
        sceneSpine.setTrackAnimation(actor.trackIndex, actor.name + "_talk_idle").loop();
    }

    /**
     * Played once, not looped, when the line's audio group runs its tasks.
     */
    private void showTalkEnd(IconActor actor) {
        sceneSpine.setTrackAnimation(actor.trackIndex, actor.name + "_talk_end");
    }

    /**
     * Same as playActorLine with no extra task, so only the talk-end animation is attached to the
     * sound.
     */
    private AudioGroup playActorLineQuiet(IconActor actor, String soundEffect) {
        return playActorLine(actor, soundEffect, null);
    }

    /**
     * Starts the sound first, then plays talk_start on the actor's track. When that animation's
     * task fires, it switches to the looping idle. The optional runnable is attached to the audio
     * group ahead of the talk-end task. The group is returned so callers can chain more work, as
     * createFinishAction and the pre-actions do.
     */
    private AudioGroup playActorLine(IconActor actor, String soundName, Runnable runnable) {
        AudioGroup audioGroup = super.playEffectNamed(soundName);

        sceneSpine.setTrackAnimation(actor.trackIndex, actor.name + "_talk_start")
                .setTask(() -> showTalkIdle(actor));

        if (runnable != null) {
            audioGroup.setTask(runnable);
        }
        audioGroup.setTask(() -> showTalkEnd(actor));

        return audioGroup;
    }

    @Override
    public void start() {
        super.start();
        // The bird ambience loops for the whole scene, under the music that BgmCutscene starts
        // later.
        createSoundNamed("bg_idle_bird_1").loop();

        // Applied to cutscene_1 before markGameStarted plays it as the first stage.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playCutscenes();
    }

    /**
     * Stages run in the order given to startStages: cutscene_1, levels 1, 2 and 3, then
     * cutscene_2.
     */
    private void playCutscenes() {
        FluentSpineStage cutscene1 = new BgmCutscene().withName("cutscene_1");

        RouteMatch cutscene2 = new RouteMatch(1);
        RouteMatch cutscene3 = new RouteMatch(2);
        RouteMatch cutscene4 = new RouteMatch(3);
        FluentSpineStage cutscene5 = new FluentSpineStage().withName("cutscene_2");

        startStages(cutscene1, cutscene2, cutscene3, cutscene4, cutscene5);
    }

    /**
     * Runs playSceneBgm when the animation reaches the "trigger_bgm_start" event, so the music is
     * timed by the cutscene itself.
     */
    private class BgmCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_bgm_start", true, () -> playSceneBgm());
        }
    }

    /**
     * One puzzle round. The level number picks the bone name prefix "game_<level>_" used for
     * controls, lights, positions, routes and letters, and it also picks the dialogue and the
     * match target.
     */
    private class RouteMatch extends EntityStage<BoneSlotEntity> {
        // 所有用于连线的点
        private List<BoneSlotEntity> controls;
        // 线路两端的卡片
        private List<BoneSlotEntity> routeCards;
        // 与点对应的灯
        private List<BoneSlotEntity> lights;
        // 划线
        private List<BezierPathEntity> paths;
        // 当前被选中的顺序集合
        private List<BoneSlotEntity> selected;
        // 当前在画的线
        private BezierPathEntity currentPath;
        // 完成的线路
        private List<BezierPathEntity> donePaths;
        // 刚刚完成的但是错误的路线
        private Map<String, List<BezierPathEntity>> savedPaths;

        /**
         * matchCount counts correct routes. When it reaches matchTarget (2 on level 1, 3 on
         * others), the match animation plays.
         */
        private int matchCount;
        private int matchTarget;
        /**
         * Sound names that findRightCard and findLetterId search by substring. Only game1 and
         * game2 entries exist, so level 3 uses fixed names instead.
         */
        private List<String> rightIds;
        private List<String> letterIds;

        // 第几关
        private int level;

        public RouteMatch(int level) {
            this.level = level;
        }

        // 从 control 中读取灯和位置信息
        private void setupControl(BoneSlotEntity control) {
            // Lights are paired by tag: a control with tag 1 gets lights.get(0). The lights list
            // must therefore already be collected.
            BoneSlotEntity light = lights.get((Integer) control.getTag() - 1);
            control.put(GameState.LIGHT, light);

            String position = findPositionId(control);
            // Each position id must be two digits. Subtracting 48, the char code of '0', gives the
            // numbers: "23" becomes row 2, column 3. A control with no matching child bone gets a
            // null id here and fails at charAt.
            int row = position.charAt(0) - 48;
            int column = position.charAt(1) - 48;
            control.put(GameState.ROW, row);
            control.put(GameState.COLUMN, column);
            control.put(GameState.POSITION_ID, position);
        }

        /**
         * Cards pair up by tag: tags 1 and 2 give route 1, 3 and 4 give route 2, and 5 and 6 give
         * route 3. For example, (4 - 1) / 2 + 1 = 2.
         */
        private void setupRoute(BoneSlotEntity card) {
            int tag = (Integer) card.getTag();
            int route_id = (tag - 1) / 2 + 1;
            card.put(GameState.ROUTE_ID, route_id);

            if (tag % 2 == 1) {
                // Only odd-tagged cards carry a route bone. Its name after the prefix is split on
                // "-" into position ids, so a suffix like "11-12-22" gives a list of three. Only
                // these cards get LETTER_INFO.
                String route_info = findRouteName(card);
                card.put(GameState.ROUTE_INFO, new ArrayList<>(Arrays.asList(route_info.split("-"))));

                String id = getLetterId(card);
                card.put(GameState.LETTER_INFO, id);

            } else {
                // An even card shares its partner's ROUTE_INFO list. routeCards.get(tag - 2) is
                // the odd partner when list index i holds tag i + 1. The partner was already set
                // up, because forEach visits cards in list order.
                GameState state = GameState.ROUTE_INFO;
                Object value = routeCards.get(tag - 2).get(state);
                card.put(state, value);
            }
        }

        /**
         * Returns the first child bone name with the level's position prefix, minus that prefix,
         * or null. The two methods below do the same for the route and letter prefixes.
         */
        private String findPositionId(BoneSlotEntity control) {
            for (Bone bone : control.getBone().getChildren()) {
                String name = bone.getData().getName();
                String pre = "game_" + level + "_position_";
                if (name.startsWith(pre)) {
                    return name.replace(pre, "");
                }
            }
            return null;
        }

        private String findRouteName(BoneSlotEntity control) {
            for (Bone bone : control.getBone().getChildren()) {
                String name = bone.getData().getName();
                String pre = "game_" + level + "_route_";
                if (name.startsWith(pre)) {
                    return name.replace(pre, "");
                }
            }
            return null;
        }

        private String getLetterId(BoneSlotEntity control) {
            for (Bone bone : control.getBone().getChildren()) {
                String name = bone.getData().getName();
                String pre = "game_" + level + "_letter_";
                if (name.startsWith(pre)) {
                    return name.replace(pre, "");
                }
            }
            return null;
        }

        /**
         * Returns the first sound containing "game<level>_<id>". For example, level 1 with id "b"
         * gives "i_scene8_game1_b_all". It returns null when no entry matches.
         */
        private String findLetterId(int level, String id) {
            for (String letterId : letterIds) {
                if (routeContains(level, id, letterId)) {
                    return letterId;
                }
            }
            return null;
        }

        /**
         * Level 1 gives "i_scene8_game1_right1_z". Callers use it only for levels 1 and 2, because
         * no game3 entry exists.
         */
        private String findRightCard(int level) {
            for (String id : rightIds) {
                if (isRightCard(level, id)) {
                    return id;
                }
            }
            return null;
        }

        @Override
        public void defineActions() {
            if (level == 1) {
                // The short delay lets the rest of this method collect controls before playOpening
                // removes two of them.
                IScene8World.this.delayRun(() -> playOpening(), 0.01f);

                // The pre-action returns the actor line as an Action, so the stage can wait on
                // that sound.
                setPreAction(() -> playYangyang3());
            } else if (level == 2) {
                // Levels 2 and 3 open with a Z line, and its runnable chains the YangYang
                // follow-up line.
                playActorLine(IconActor.Z, "i_scene8_4_z", () -> playYangyang4());

                setPreAction(() -> playYangyang5());
            } else {
                playActorLine(IconActor.Z, "i_scene8_6_z", () -> playYangyang6());

                setPreAction(() -> playYangyang7());
            }

            setHintFactory(null);

            rightIds = new ArrayList<>(Arrays.asList(
                    "i_scene8_game1_right1_z",
                    "i_scene8_game2_right1_z"
            ));
            letterIds = new ArrayList<>(Arrays.asList(
                    "i_scene8_game1_b_all",
                    "i_scene8_game1_i_all",
                    "i_scene8_game1_f_all",
                    "i_scene8_game1_g_all",
                    "i_scene8_game1_h_all",

                    "i_scene8_game2_b_all",
                    "i_scene8_game2_i_all",
                    "i_scene8_game2_f_all",
                    "i_scene8_game2_g_all",
                    "i_scene8_game2_h_all"
            ));

            // Each RouteMatch instance rebuilds all its state here, so every level starts from
            // zero matches and empty lists.
            matchCount = 0;
            if (level == 1) {
                matchTarget = 2;
            } else {
                matchTarget = 3;
            }
            paths = new ArrayList<>();
            selected = new ArrayList<>();
            donePaths = new ArrayList<>();
            savedPaths = new HashMap<>();

            // setupControl reads lights by index, so lights are collected before the forEach that
            // sets up the controls.
            controls = sceneSpine.collectBoneSlots("game_" + level + "_$_control", 1);
            lights = sceneSpine.collectBoneSlots("game_" + level + "_$_light", 1);
            controls.stream().forEach(control -> setupControl(control));

            // The first six controls are the cards at the ends of the routes. subList is a view of
            // controls, and it requires at least six controls.
            routeCards = controls.subList(0, 6);
            routeCards.stream().forEach(card -> setupRoute(card));

            setEntityList(controls);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity item, float x, float y) {
                    // A line can only be started or resumed from the last selected point. When
                    // nothing is selected, only a card may start one.
                    if (!isLastSelected(item)) {
                        return;
                    }

                    IScene8World.this.createSoundNamed("touch_down_stone_3");

                    // The line is a single curve with no control points, drawn straight from the
                    // pressed control to the finger, and it is layered at z-order 20.
                    currentPath = new BezierPathEntity(Collections.singletonList(new BezierCurve(new Vector2(item.getX(), item.getY()), null, null, new Vector2(x, y))));
                    currentPath.setLineWidth(lineWidth);
                    currentPath.setColor(whiteColor);
                    currentPath.setZOrder(20);

                    IScene8World.this.addEntity(currentPath);

                    // Re-pressing the last selected point to resume a line must not add it a
                    // second time.
                    if (!selected.contains(item)) {
                        selected.add(item);
                    }

                    markRoute(item);

                    // Pressing any point of a pinned wrong route removes that whole route first.
                    if (item.contains(GameState.WRONG_ROUTE)) {
                        clearWrongRoute(item);
                    }
                }

                @Override
                public void onDrag(BoneSlotEntity item, float x, float y) {
                    if (currentPath == null) {
                        return;
                    }

                    // The line end follows the finger until it reaches a neighbouring point.
                    currentPath.getCurves().get(0).end.set(x, y);

                    // 查找手势上的点
                    BoneSlotEntity touched = controls.stream()
                            .filter(control -> isTouchable(x, y, control))
                            .findFirst().orElse(null);
                    if (touched != null) {
                        // selected is never empty here, because onPress adds the item before it
                        // creates currentPath. Touching the last point itself fails isAdjacent,
                        // since its distance is zero.
                        BoneSlotEntity previous = selected.get(selected.size() - 1);
                        // 相邻连线
                        if (isAdjacent(previous, touched)) {
                            // 吸到按钮上
                            currentPath.getCurves().get(0).end.set(touched.getPosition());

                            pickRoute(previous, touched, x, y);
                        }
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity item, float x, float y) {
                    if (currentPath == null) {
                        return;
                    }

                    // Lifting the finger mid-line ends the drawing sound and discards the
                    // unfinished line. After a route ends, currentPath is null and this returns
                    // early.
                    IScene8World.this.stopSoundNamed("magic_paint_1");

                    finishMatchAll();
                }

                private boolean isTouchable(float x, float y, BoneSlotEntity control) {
                    // Points already in the line are disabled in pickRoute, so a line cannot pass
                    // through them again.
                    return control.isEnabled() && control.getShape().contains(x, y);
                }
            });

            setCompleteAction(() -> createFinishAction());
        }

        // 自动演示：依次沿每条路线画线
        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 is enabled. Then it draws each of the three routes from the
            // ROUTE_INFO of cards 0, 2 and 4 on a timeline. It presses the first point, swipes one
            // step per second, and releases one second after the last swipe. For four positions,
            // swipes start at 0, 1 and 2 s and the release comes at 3 s. The loop then sleeps (4 +
            // 1) / timeScale seconds before the next route.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    for (int i = 0; i < 3; i++) {
                        List<String> routeInfo = (List<String>) routeCards.get(i * 2).get(GameState.ROUTE_INFO);
                        List<BoneSlotEntity> route = new ArrayList<>();
                        for (String position : routeInfo) {
                            route.add(controls.stream()
                                    .filter(control -> matchesPositionId(position, control))
                                    .findFirst().orElse(null));
                        }
                        for (int step = 0; step < route.size() - 1; step++) {
                            Vector2 from = route.get(step).getPosition();
                            Vector2 to = route.get(step + 1).getPosition();
                            if (step == 0) {
                                Plugins.threadExecutor.post(() -> IScene8World.this.pressAt(from));
                            }
                            world3.delayRun(() -> Plugins.threadExecutor.post(() -> world3.swipeTimed(from, to, 0.5F)), step * 1.0F);
                            if (step == route.size() - 2) {
                                world3.delayRun(() -> Plugins.threadExecutor.post(() -> IScene8World.this.releaseAt(to)), (step + 1) * 1.0F);
                            }
                        }
                        Thread.sleep((int) ((route.size() + 1) / FrameTiming.timeScale * 1000.0F));
                    }
                }
                Thread.sleep(50L);
            }
        }

        // 是否是手势上的最后一点
        private boolean isLastSelected(BoneSlotEntity item) {
            // Once a line exists, only its tail counts. With an empty selection, any card can
            // begin a line.
            if (selected.size() > 0) {
                return selected.get(selected.size() - 1) == item;
            }

            if (routeCards.contains(item)) {
                return true;
            }

            return false;
        }

        // 是否是相邻的点
        private boolean isAdjacent(BoneSlotEntity one, BoneSlotEntity two) {
            // The stored values are boxed Integers, which are unboxed here. Points are adjacent
            // only at grid distance exactly one: (2,3) and (2,4) are adjacent, but (2,3) and
            // (3,4), a diagonal, are not.
            int oneRow = (int) one.get(GameState.ROW);
            int oneCol = (int) one.get(GameState.COLUMN);

            int twoRow = (int) two.get(GameState.ROW);
            int twoCol = (int) two.get(GameState.COLUMN);

            int x = Math.abs(oneRow - twoRow);
            int y = Math.abs(oneCol - twoCol);

            return ((x == 1 && y == 0)
                    || (x == 0 && y == 1));
        }

        private boolean isRouteCorrect(List<BoneSlotEntity> boneSlots) {
            // The expected route comes from the first selected card's ROUTE_INFO, which both cards
            // of a pair share. Positions with no matching control are skipped.
            List<String> routeInfo = (List<String>) boneSlots.get(0).get(GameState.ROUTE_INFO);
            List<BoneSlotEntity> controls = new ArrayList<>();
            for (String position : routeInfo) {
                BoneSlotEntity control = this.controls.stream()
                        .filter(c -> matchesPositionId(position, c))
                        .findFirst().orElse(null);
                if (control != null) {
                    controls.add(control);
                }
            }

            List<BoneSlotEntity> slots = new ArrayList<>(boneSlots);
            // If the drawn line does not start at the route's first listed position, the drawn
            // list is reversed. This lets a route be drawn from either card.
            if (slots.get(0) != controls.get(0)) {
                Collections.reverse(slots);
            }

            return ListUtils.sameElements(controls, slots);
        }

        // 颜色表现
        private void markRoute(BoneSlotEntity item) {
            // Only the six cards have ROUTE_ID, so this lights only card lights. The middle points
            // are lit in onRouteComplete.
            if (item.contains(GameState.ROUTE_ID)) {
                BoneSlotEntity light = (BoneSlotEntity) item.get(GameState.LIGHT);
                light.setAlpha(1);
            }
        }

        private void unmarkRoute(BoneSlotEntity item) {
            if (item.contains(GameState.ROUTE_ID)) {
                BoneSlotEntity light = (BoneSlotEntity) item.get(GameState.LIGHT);
                light.setAlpha(0);
            }
        }

        private void unmarkRouteSelected(BoneSlotEntity item) {
            if (item.contains(GameState.ROUTE_ID)) {
                BoneSlotEntity light = (BoneSlotEntity) item.get(GameState.LIGHT);
                light.setAlpha(0);
            }
        }

        // 画线
        private void pickRoute(BoneSlotEntity one, BoneSlotEntity two, float x, float y) {
            // Entering a point of a pinned wrong route clears that route before the point is used.
            if (two.contains(GameState.WRONG_ROUTE)) {
                // 清除之前的错误路线
                clearWrongRoute(two);
            }

            // The previous point is disabled so the line cannot turn back onto it. The finished
            // segment moves into paths for later tinting or removal.
            one.disable();
            paths.add(currentPath);

            selected.add(two);
            markRoute(two);

            // Reaching a card ends the line. Both ends are then compared by route pair and by
            // exact path.
            if (routeCards.contains(two)) {
                IScene8World.this.stopSoundNamed("magic_paint_1");

                two.disable();
                BoneSlotEntity first = selected.get(0);
                BoneSlotEntity end = selected.get(selected.size() - 1);
                // 两次都相同说明可以配对
                if (first.get(GameState.ROUTE_ID) == end.get(GameState.ROUTE_ID)) {

                    IScene8World.this.createSoundNamed("click_right");

                    // The right pair with the wrong path is pinned by saveRoute and stays visible.
                    // A wrong pair triggers the wrong animation.
                    if (isRouteCorrect(selected)) {
                        onRouteComplete();
                    } else {
                        // 钉死
                        saveRoute();
                    }
                } else {
                    IScene8World.this.createSoundNamed("click_wrong");
                    // 错误
                    playWrongAnimation();
                }
            } else {
                IScene8World.this.createSoundNamed("magic_paint_1");

                // A new segment is started from this point only if some enabled point is next to
                // it. A dead end counts as wrong.
                if (hasConnectableNeighbor(two)) {
                    currentPath = new BezierPathEntity(Collections.singletonList(new BezierCurve(new Vector2(two.getX(), two.getY()), null, null, new Vector2(x, y))));
                    currentPath.setLineWidth(lineWidth);
                    currentPath.setColor(whiteColor);
                    currentPath.setZOrder(20);

                    // 白线连着手指
                    IScene8World.this.addEntity(currentPath);
                } else {
                    playWrongAnimation();
                }
            }
        }

        /**
         * The point itself is still enabled, but isAdjacent rejects it at distance zero. The
         * previous point is already disabled, so it is not counted.
         */
        private boolean hasConnectableNeighbor(BoneSlotEntity two) {
            // 确定相连
            List<BoneSlotEntity> enabled = controls.stream()
                    .filter(e -> isEnabledControl(e))
                    .collect(Collectors.toList());

            for (BoneSlotEntity alive : enabled) {
                if (isAdjacent(two, alive)) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Stops all audio and disables the world while the animation runs. The steps are: tint the
         * lines red, wobble the middle points, then fade the lines and card lights. After that,
         * finishWrongRoute re-enables everything.
         */
        private void playWrongAnimation() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            IScene8World.this.disable();

            ChainedSequenceAction s2x = Action.sequence();
            s2x.append(new InstantFunctionAction() {
                @Override
                public void execute() {
                    paths.stream().forEach(path -> path.setColor(wrongColor));
                }
            });
            s2x.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    IScene8World.this.createSoundNamed("stone_6");

                    List<BoneSlotEntity> odds = selected.stream()
                            .filter(control -> isNotRouteCard(control))
                            .collect(Collectors.toList());
                    // Each middle point wobbles after a random delay of up to 0.2 s. On completion
                    // it calls setDelay with 1/n, for example 0.25 each for four points. With no
                    // middle points, the step stops at once.
                    if (odds.size() > 0) {
                        float remainder = 1f / odds.size();
                        odds.stream().forEach(control -> tweenLightDelayed(remainder, control));
                    } else {
                        stop();
                    }
                }

                private void tweenLightDelayed(float remainder, BoneSlotEntity control) {
                    IScene8World.this.delayRun(() -> tweenLight(control, remainder), RandomUtil.nextFloat(0.2f));
                }

                private void tweenLight(BoneSlotEntity control, float remainder) {
                    RotationWobble.wobble(control)
                            .onComplete(() -> delayStep(remainder));
                }

                private void delayStep(float remainder) {
                    setDelay(remainder);
                }

                private boolean isNotRouteCard(BoneSlotEntity control) {
                    return !routeCards.contains(control);
                }
            });
            s2x.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Each line fades over 0.3 s and then calls setDelay with 1/n of the lines.
                    // The card lights fade at the same time.
                    float remainder = 1f / paths.size();
                    paths.stream().forEach(path -> tweenPath(remainder, path));

                    List<BoneSlotEntity> cards = selected.stream()
                            .filter(control -> isRouteCard(control))
                            .collect(Collectors.toList());
                    cards.stream().forEach(c -> resetLight(c));
                }

                private void tweenPath(float remainder, BezierPathEntity path) {
                    path.tweenAlpha(0, 0.3f).onComplete(() -> delayStep(remainder));
                }

                private void delayStep(float remainder) {
                    setDelay(remainder);
                }

                private void resetLight(BoneSlotEntity control) {
                    BoneSlotEntity light = (BoneSlotEntity) control.get(GameState.LIGHT);
                    light.tweenAlpha(0, 0.3f);
                }

                private boolean isRouteCard(BoneSlotEntity control) {
                    return routeCards.contains(control);
                }
            });

            s2x.onComplete(() -> finishWrongRoute());

            s2x.startIn(IScene8World.this.getActionTarget());
        }

        /**
         * Plays the level's match animation on its own track and fades every finished line over
         * 1/1.5, about 0.67 s. The step stops when the animation's task fires, and then
         * fadeOutControls removes the lines and controls.
         */
        private void playMatchAnimation() {
            ChainedSequenceAction sx = Action.sequence();
            sx.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneSpine.setTrackAnimation(MATCH_TRACK_INDEX, "game_" + level + "_match")
                            .setTask(() -> onDone());

                    donePaths.stream().forEach(path -> tintPath(path));
                }

                private void onDone() {
                    stop();
                }

                private void tintPath(BezierPathEntity path) {
                    float time = 1 / 1.5f;
                    path.tweenAlpha(0, time);
                }
            });
            sx.onComplete(() -> fadeOutControls());

            sx.startIn(IScene8World.this.getActionTarget());
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // On levels 1 and 2, the Z right-answer line and the finish animation each
                    // call setDelay(0.5f) when done. Level 3 fades the world over 3 s and stops at
                    // once. All levels call endTitle.
                    if (level == 1 || level == 2) {
                        playActorLineQuiet(IconActor.Z, findRightCard(level))
                                .setTask(() -> onMatchDone());
                        sceneSpine.setAnimation("game_" + level + "_finish")
                                .setTask(() -> onDone());
                    } else {
                        IScene8World.this.fadeOut(3f);

                        stop();
                    }

                    IScene8World.this.endTitle();
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }

                private void onDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Pins the right-pair, wrong-path line. The ident joins the selected position ids, for
         * example "11-12-22". A copy of paths is stored under it, and every selected point is
         * marked with it and re-enabled for reuse.
         */
        private void saveRoute() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            List<String> ids = new ArrayList<>();
            selected.stream().forEach(control -> addPositionId(ids, control));

            String ident = StringUtil.join(ids.toArray(new String[0]), "-");

            savedPaths.put(ident, new ArrayList<>(paths));

            selected.stream().forEach(control -> saveWrongRoute(ident, control));
            selected.stream().forEach(control -> resetEntityFlag(control));

            // The lines are cleared from the list but not from the world, so they stay on screen
            // until clearWrongRoute. Setting currentPath to null makes the following release
            // return early.
            currentPath = null;
            selected.clear();
            paths.clear();
        }

        private static void addPositionId(List<String> ids, BoneSlotEntity control) {
            ids.add((String) control.get(GameState.POSITION_ID));
        }

        private static void saveWrongRoute(String ident, BoneSlotEntity control) {
            control.put(GameState.WRONG_ROUTE, ident);
        }

        private static void resetEntityFlag(BoneSlotEntity control) {
            control.enable();
        }

        private void onRouteComplete() {
            // reset is decided now, before the animation, and it is read later in resetMatch.
            matchCount++;
            boolean reset = matchCount == matchTarget;

            // The lines move into donePaths so they survive resetMatch clearing paths. They stay
            // on screen until fadeOutControls.
            donePaths.addAll(paths);

            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            IScene8World.this.disable();

            BoneSlotEntity control = selected.get(0);
            String letterId;
            // Only odd-tagged cards carry LETTER_INFO, and a route can be drawn from either end.
            // So the letter is read from whichever end has it.
            if (control.contains(GameState.LETTER_INFO)) {
                letterId = (String) selected.get(0).get(GameState.LETTER_INFO);
            } else {
                letterId = (String) selected.get(selected.size() - 1).get(GameState.LETTER_INFO);
            }

            if (level < 3) {
                IScene8World.this.playEffectNamed(findLetterId(level, letterId));
            } else {
                // Level 3 has no list entries. The letter maps straight to a sound, and any letter
                // other than "b" or "i" gets the hospital sound.
                if (letterId.equals("b")) {
                    IScene8World.this.playEffectNamed("i_scene8_game3_bank_all");
                } else if (letterId.equals("i")) {
                    IScene8World.this.playEffectNamed("i_scene8_game3_inn_all");
                } else {
                    IScene8World.this.playEffectNamed("i_scene8_game3_hospital_all");
                }
            }

            ChainedSequenceAction sx = Action.sequence();
            sx.append(new InstantFunctionAction() {
                @Override
                public void execute() {
                    paths.stream().forEach(path -> colorPath(path));
                }

                private void colorPath(BezierPathEntity path) {
                    path.setColor(rightColor);
                }
            });
            sx.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    List<BoneSlotEntity> odds = selected.stream()
                            .filter(control -> isNotRouteCard(control))
                            .collect(Collectors.toList());

                    // The middle lights come on in turn, index × 0.0667 s apart, each fading in
                    // over 0.12 s. Each completion calls setDelay with 1/n. With no middle points,
                    // the step stops at once.
                    if (odds.size() > 0) {
                        float remainder = 1f / odds.size();
                        odds.stream().forEach(control -> tweenLightDelayed(remainder, odds, control));
                    } else {
                        stop();
                    }
                }

                private void tweenLightDelayed(float remainder, List<BoneSlotEntity> odds, BoneSlotEntity control) {
                    IScene8World.this.delayRun(() -> tweenLight(control, remainder), odds.indexOf(control) * 0.06666667f);
                }

                private void tweenLight(BoneSlotEntity control, float remainder) {
                    BoneSlotEntity light = (BoneSlotEntity) control.get(GameState.LIGHT);
                    light.tweenAlpha(1f, 0.12f)
                            .onComplete(() -> delayStep(remainder));
                }

                private boolean isNotRouteCard(BoneSlotEntity control) {
                    return !routeCards.contains(control);
                }

                private void delayStep(float remainder) {
                    setDelay(remainder);
                }
            });

            sx.onComplete(() -> resetMatch(reset));

            sx.startIn(IScene8World.this.getActionTarget());
        }

        /**
         * The completed route's points and cards stay disabled, so they cannot be used again. Only
         * the line state is cleared. After the final match, the match animation is posted.
         */
        private void resetMatch(boolean reset) {
            currentPath = null;
            selected.clear();
            paths.clear();

            IScene8World.this.enable();

            if (reset) {
                Plugins.threadExecutor.post(() -> playMatchAnimation());
            }
        }

        private void fadeOutControls() {
            // Runs after the match animation. It removes the finished lines and takes every
            // control off world3, which leaves nothing touchable in this round.
            IScene8World.this.removeEntityList(donePaths);
            donePaths.clear();

            controls.stream().forEach(control -> world3.removeEntity(control));
        }

        /**
         * selected is non-empty here, because currentPath is only set after onPress selects a
         * point. Only the start card's light is cleared, since markRoute lights cards only.
         */
        private void finishMatchAll() {
            // 当前线路灭灯
            unmarkRoute(selected.get(0));

            selected.stream().forEach(control -> reenableEntity(control));

            IScene8World.this.removeEntity(currentPath);
            currentPath = null;

            IScene8World.this.removeEntityList(paths);

            selected.clear();
            paths.clear();
        }

        /**
         * Runs after the wrong animation. It re-enables the world and every point of the failed
         * line, and it removes the line's segments.
         */
        private void finishWrongRoute() {
            // 清除当前线路
            IScene8World.this.enable();

            selected.stream().forEach(control -> resetEntity(control));

            IScene8World.this.removeEntity(currentPath);
            currentPath = null;

            IScene8World.this.removeEntityList(paths);
            selected.clear();
            paths.clear();
        }

        private static void resetEntity(BoneSlotEntity control) {
            control.enable();
        }

        private static void reenableEntity(BoneSlotEntity control) {
            control.enable();
        }

        private static boolean matchesWrongRoute(String ident, BoneSlotEntity control) {
            return StringUtil.equal((String) control.get(GameState.WRONG_ROUTE), ident);
        }

        /**
         * For example, level 2 and letter "b" look for "game2_b" in the sound name.
         */
        private static boolean routeContains(int level, String letterId, String route) {
            return route.contains("game" + level + "_" + letterId);
        }

        private static boolean isRightCard(int level, String cardName) {
            return cardName.contains("game" + level + "_right");
        }

        private static boolean isEnabledControl(BoneSlotEntity control) {
            return control.isEnabled();
        }

        private static boolean matchesPositionId(String positionId, BoneSlotEntity control) {
            return ((String) control.get(GameState.POSITION_ID)).equals(positionId);
        }

        /**
         * Un-marks every control pinned under the same ident and removes that route's saved lines.
         * The entry is then dropped from savedPaths.
         */
        private void clearWrongRoute(BoneSlotEntity item) {
            String route = (String) item.get(GameState.WRONG_ROUTE);

            controls.stream()
                    .filter(control -> matchesWrongRoute(route, control))
                    .forEach(e -> clearWrongRouteMark(e));

            List<BezierPathEntity> paths = this.savedPaths.get(route);
            IScene8World.this.removeEntityList(paths);

            savedPaths.remove(route);
        }

        private void clearWrongRouteMark(BoneSlotEntity e) {
            e.remove(GameState.WRONG_ROUTE);

            // The point the player just pressed was lit by onPress, so its light is kept.
            if (!selected.contains(e)) {
                unmarkRoute(e);
            }
        }

        private void playOpening() {
            // Removes controls 4 and 5, the last two route cards, so level 1 shows two card pairs,
            // which matches its target of 2.
            for (int e = 4; e < 6; ++e) {
                world3.removeEntity(controls.get(e));
            }

            // Level 1 shows its title together with the YangYang opening line. The pre-action
            // plays the next line.
            IScene8World.this.showTitleAndSpeak(ObtenoWordBank.spellLettersTitle);

            playActorLineQuiet(IconActor.YY, "i_scene8_2_yangyang");
        }

        private Action playYangyang3() {
            return playActorLineQuiet(IconActor.YY, "i_scene8_3_yangyang");
        }

        private void playYangyang4() {
            IScene8World.this.showTitleAndSpeak(ObtenoWordBank.letterCaseTitle);

            playActorLineQuiet(IconActor.YY, "i_scene8_4b_yangyang");
        }

        private Action playYangyang5() {
            return playActorLineQuiet(IconActor.YY, "i_scene8_5_yangyang");
        }

        /**
         * Chains two YangYang lines: "6ab" first, then "6a" through its runnable.
         */
        private void playYangyang6() {
            IScene8World.this.showTitleAndSpeak(ObtenoWordBank.initialLetterMatchingTitle);

            playActorLine(IconActor.YY, "i_scene8_6ab_yangyang", () -> playYangyang6a());
        }

        private Action playYangyang7() {
            return playActorLineQuiet(IconActor.YY, "i_scene8_7_yangyang");
        }

        private void playYangyang6a() {
            playActorLineQuiet(IconActor.YY, "i_scene8_6a_yangyang");
        }

    }

}
