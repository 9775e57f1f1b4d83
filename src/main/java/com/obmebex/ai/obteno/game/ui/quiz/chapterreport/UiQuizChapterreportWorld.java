/*
 * Shows the chapter quiz report. onPrepare reads the lesson and unit ids from the game arguments,
 * loads the chapter quiz results, and sets a right or wrong mark in the Spine scene for each quiz
 * game. init then places a category label at a numbered bone for each quiz, so it depends on
 * quizInfo and sceneEntity already being set by onPrepare. Each button slot opens the quiz review
 * popup for the quiz whose 1-based number is stored in that slot's tag.
 */
package com.obmebex.ai.obteno.game.ui.quiz.chapterreport;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.ai.obteno.game.ui.dialog.quizreview.UiDialogQuizreviewGame;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.StringUtil;

import java.util.List;

public class UiQuizChapterreportWorld extends BaseUiWorld<UiQuizChapterreportGame, UiQuizChapterreportAsset> {

	// 字体的颜色
	private static final Color textColor = new Color(0xc85116ff);

	// 场景骨骼动画
	private SpineAnimationEntity3 sceneEntity;

	// 测试结果坑位
	private List<BoneSlotEntity> quizSlots;

	// 测试结果按钮组
	private List<BoneSlotEntity> buttonSlots;

	// 课程号，课程id
	private String lessonId, unitId;

	// 测试的信息
	private LessonInfoV3.QuizInfo quizInfo;

	public UiQuizChapterreportWorld(UiQuizChapterreportAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 拿取调用该view时传的参数
		if (game.getArguments().length > 0) {
			// When any argument is passed, both index 0 and index 1 are read, so a caller must
			// pass the lesson id and the unit id together.
			lessonId = game.getArguments()[0];
			unitId = game.getArguments()[1];
		} else {
			// Without arguments the screen falls back to fixed ids.
			lessonId = "a";
			unitId = "chapter1";
		}

		// 拿取测试数据
		quizInfo = AppGlobals.lessonManager.getChapterQuiz(lessonId, unitId);

		// 设置场景骨骼动画的基本信息
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

		// 拿取动态坑位
		quizSlots = sceneEntity.findBoneSlots("quiz_$");

		// 为测试结果后的勾好叉配图
		for (int i = 0; i < quizInfo.getQuizGames().size(); i++) {
			// The loop runs over every quiz game in the chapter, so the scene needs one mark slot
			// per quiz.
			String result = quizInfo.getQuizGames().get(i).isCorrect() ? "mark_right" : "mark_wrong";
			// Mark names count from 1: the quiz at index 0 sets mark_1, and the quiz at index 2
			// sets mark_3.
			sceneEntity.setAttachment("mark_" + (i + 1), result);
		}

		// 拿取按钮坑位并为按钮监听器
		buttonSlots = sceneEntity.findBoneSlots("button_$");
		// Each button slot gets a press scale effect and a release handler.
		buttonSlots.stream().forEach(e -> setupButtonTouch(e));
	}

	@Override
	public void init() {
		super.init();

		// 在各测试的骨骼位置显示测试类别文字
		for (int i = 0; i < quizInfo.getQuizGames().size(); i++) {
			// The quiz type is mapped to its category, and only the major category text is shown.
			String type = AppGlobals.quizLoader.findCategory(quizInfo.getQuizGames().get(i).getType()).getMajorCategory();
			// Quizzes with an empty major category get no label.
			if (!StringUtil.isEmpty(type)) {
				// Labels are placed at bone_quiz_category_N, where N is the quiz index plus one,
				// read as a world position.
				Vector2 bone = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_quiz_category_" + (i + 1)));
				TextEntity quizCategory = new TextEntity(type, 30, textColor, asset.getFont(Fonts.NOTO_MONO_BOLD));
				addEntity(quizCategory);
				quizCategory.setX(bone.x);
				quizCategory.setScaledWidth(bone.y);
			}
		}
	}

	@Override
	public void start() {
		super.start();
		enable();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * 为按钮添加监听器
	 */
	private void setupButtonTouch(BoneSlotEntity e) {
		// 设置按钮的放大缩小
		e.addTouchListener(new SmoothScaleOnTouchHandler<Entity>(0.8f));

		// 设置按钮的效果触发
		e.addTouchListener(new AbstractTouchHandler<Entity>() {

			@Override
			public void onRelease(Entity entity, float worldX, float worldY) {
				// 开始按下的声音
				createSoundNamed("click_effect");
				// 拿取index
				int index = (int) e.getTag();
				// 准备弹窗并拿到测试的数据信息
				UiDialogQuizreviewGame quizReview = UiDialogQuizreviewGame.getInstance();
				quizReview.setQuizType("chapter_quiz");
				// Turns the 1-based tag into a list index: tag 1 shows the first quiz game and tag
				// 3 shows the third.
				quizReview.setQuizInfo(quizInfo.getQuizGames().get(index - 1));
				quizReview.setArguments(lessonId);
				// The same singleton configured above is opened as a popup over this screen.
				Plugins.gameLauncher.addPopupGame(UiDialogQuizreviewGame.getInstance());
			}
		});
	}
}
