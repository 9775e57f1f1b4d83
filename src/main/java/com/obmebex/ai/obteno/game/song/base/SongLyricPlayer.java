/*
 * Shows a lyric paragraph on two rows and sweeps a highlight across each word in time with the
 * song. The current and next rows each have a normal and a highlight text entity in the world,
 * each clipped by its own scissor rectangle. showParagraph lays the rows out and then calls reset,
 * which cancels every pending tween and timer so nothing from the last paragraph keeps running.
 * scheduleParagraph then creates one delayed action per word, and each action starts a linear
 * tween. The tween moves the normal clip's left edge and widens the highlight clip to the same x.
 */
package com.obmebex.ai.obteno.game.song.base;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.text.TextMetrics;
import com.obmebex.gdx.tween.target.FloatObject;

import render.ScissorStep;
import app.timing.DelayedAction;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.List;

public class SongLyricPlayer {
    /**
     * Shared LyricLine with default fields, laid out on the bottom row when a paragraph has only
     * one line.
     */
    private static LyricLine emptyLine = new LyricLine();
    //当前行文本对象。
    private TextEntity normalText;
    //高亮文本对象。
    private TextEntity highlightText;
    //下一行文本对象
    private TextEntity nextNormalText;
    //下一个高亮文本对象
    private TextEntity nextHighlightText;
    //测量文本对象
    private TextEntity measureText;
    //高亮矩形
    private Rectangle highlightRect;
    //高亮矩形
    private Rectangle nextHighlightRect;
    //普通矩形
    private Rectangle normalRect;
    //普通矩形
    private Rectangle nextNormalRect;
    //缓动对象
    private List<Tween> tweens = new ArrayList<>();
    //计时器
    private List<DelayedAction> timers = new ArrayList<>();
    //世界
    private JadeWorld<?, ?> world;
    //歌曲数据
    private SongData songData;
    //区域
    private Rectangle area;

    /**
     * Read only by initTexts as the z-order of the four visible text entities. Because initTexts
     * runs in the constructor, that z-order is 0.
     */
    private int align;

    //歌词位置
    enum LyricPosition {
        TOP,
        BOTTOM,
        CENTER
    }

    //顶边距
    private static float topOffset = 100;
    //低边距
    private static float bottomOffset = 25;
    //左右边距
    private static float sideMargin = 100;
    //左右边距
    private static float sideMarginEnd = 100;
    //左右边距
    private static float leftPadding = 10;
    //左右边距
    private static float rightPadding = 10;


    public SongLyricPlayer(JadeWorld<?, ?> world, SongData songData) {
        this.world = world;
        this.songData = songData;
        initTexts();
    }

    //初始化文本
    private void initTexts() {
        JadeAsset asset = world.getAsset();

        BitmapFont normalFont = asset.getBitmapFont("font_lyric_normal");
        BitmapFont highlightFont = asset.getBitmapFont("font_lyric_highlight");

        // Line spacing is set to the value TextMetrics.measureHeight returns for each font.
        float normalWidth = TextMetrics.measureHeight(normalFont);
        float highlightWidth = TextMetrics.measureHeight(highlightFont);

        normalText = new TextEntity("", normalFont);
        normalText.setLineSpacing(normalWidth);
        normalText.setZOrder(align);
        world.addEntity(normalText);

        highlightText = new TextEntity("", highlightFont);
        highlightText.setLineSpacing(highlightWidth);
        highlightText.setZOrder(align);
        world.addEntity(highlightText);

        nextNormalText = new TextEntity("", normalFont);
        nextNormalText.setLineSpacing(normalWidth);
        nextNormalText.setZOrder(align);
        world.addEntity(nextNormalText);

        nextHighlightText = new TextEntity("", highlightFont);
        nextHighlightText.setLineSpacing(highlightWidth);
        nextHighlightText.setZOrder(align);
        world.addEntity(nextHighlightText);

        // Never added to the world. updateHighlight uses it only to measure prefix widths in the
        // normal font.
        measureText = new TextEntity("", normalFont);
        measureText.setLineSpacing(normalWidth);

        normalRect = new Rectangle(normalText.getX(), normalText.getY(), normalText.getWidth(), normalText.getHeight());
        normalText.addRenderer(new ScissorStep(world.getViewport(), normalRect));

        // The highlight clips start at zero width, so no highlighted text shows until a word's
        // tween widens it. layoutLine resizes the normal clips.
        highlightRect = new Rectangle(highlightText.getX(), highlightText.getY(), 0, highlightText.getHeight());
        highlightText.addRenderer(new ScissorStep(world.getViewport(), highlightRect));

        nextNormalRect = new Rectangle(nextNormalText.getX(), nextNormalText.getY(), nextNormalText.getWidth(), nextNormalText.getHeight());
        nextNormalText.addRenderer(new ScissorStep(world.getViewport(), nextNormalRect));

        nextHighlightRect = new Rectangle(nextHighlightText.getX(), nextHighlightText.getY(), 0, nextHighlightText.getHeight());
        nextHighlightText.addRenderer(new ScissorStep(world.getViewport(), nextHighlightRect));
    }

    /**
     * Moves the normal clip's left edge to value and stretches the highlight clip from its own
     * left edge to the same value. With a highlight x of 100 and a value of 180, the highlight is
     * 80 wide and the normal text shows from 180 on.
     */
    private static void setHighlightX(Rectangle normal, Rectangle highlight, float value) {
        normal.x = value;
        highlight.width = value - highlight.getX();
    }

    //更新高亮
    private void updateHighlight(LyricLine line, LyricWord word, float end, float start) {

        TextEntity text;
        Rectangle normal, highlight;
        // The row is found by the identity of the tag set in layoutLine. If neither row carries
        // the line, an error is reported and no tween starts.
        if (normalText.getTag() == line) {
            text = normalText;
            normal = normalRect;
            highlight = highlightRect;
        } else if (nextNormalText.getTag() == line) {
            text = nextNormalText;
            normal = nextNormalRect;
            highlight = nextHighlightRect;
        } else {
            ExceptionHandler.reportException(new AppRuntimeException("Fail to find lyric text for " + line.getText()));
            return;
        }

        // x is the width of the text before the word and w the width through the word's end, both
        // in the normal font. For the text we sing and the word sing at index 3, x measures we
        // followed by the space, and w measures we sing.
        measureText.setText(text.getText().substring(0, word.getIndex()));
        float x = measureText.getWidth();
        measureText.setText(measureText.getText() + word.getText());
        float w = measureText.getWidth();

        // When the measured text is one character short of the whole trimmed line, as with we sing
        // against we sing!, w becomes the full row width so the sweep reaches the end.
        if (measureText.getText().trim().length() == text.getText().trim().length() - 1) {
            w = text.getWidth();
        }

        FloatObject target = new FloatObject(text.getX() + x);
        target.setListener(v -> setHighlightX(normal, highlight, v));
        // Runs linearly from the word's left edge to one unit short of its right edge over end
        // minus start, passing each value to setHighlightX.
        Tween tween = target.tweenTo(text.getX() + w - 1, end - start, world)
                .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
        tweens.add(tween);
    }

    //安排单词
    private void scheduleWord(LyricLine line, LyricWord word, float syncTimeOffset) {
        // Times are shifted by syncTimeOffset. A word from 12.5 to 13.0 in a paragraph timed from
        // 12.0 gets a delay of 0.5 and an end of 1.0, so its tween lasts 0.5.
        float offsetTime = word.getStartTime() - syncTimeOffset;
        float endTime = word.getEndTime() - syncTimeOffset;

        DelayedAction timer = world.delayRun(() -> updateHighlight(line, word, endTime, offsetTime), offsetTime);
        timers.add(timer);
    }


    //布局行文本
    private void layoutLine(LyricLine line, LyricPosition position) {
        TextEntity normalText;
        TextEntity highlightText;
        Rectangle normalRect;
        Rectangle highlightRect;

        // TOP and CENTER use the current-row entities and BOTTOM uses the next row. Only the
        // chosen normal entity is tagged with the line, and updateHighlight uses that tag to find
        // it.
        if (position == LyricPosition.TOP || position == LyricPosition.CENTER) {
            normalText = this.normalText;
            highlightText = this.highlightText;
            normalRect = this.normalRect;
            highlightRect = this.highlightRect;
        } else {
            normalText = this.nextNormalText;
            highlightText = this.nextHighlightText;
            normalRect = this.nextNormalRect;
            highlightRect = this.nextHighlightRect;
        }

        float x, y, w, h;
        // Without setArea, the whole world serves as the layout box.
        if (area != null) {
            x = area.getX();
            y = area.getY();
            w = area.getWidth();
            h = area.getHeight();
        } else {
            x = 0;
            y = 0;
            w = world.getWorldWidth();
            h = world.getWorldHeight();
        }

        normalText.setTag(line);
        normalText.setText(line.getText());
        highlightText.setText(line.getText());

        // TOP puts the text's bottom edge 100 below the box top, while BOTTOM and CENTER use 25.
        // TOP aligns left at sideMargin when the text fits inside both margins and at leftPadding
        // otherwise, and BOTTOM mirrors this on the right. In a 1000-wide box, an 850-wide line
        // exceeds 1000 - 200 = 800, so TOP places it at x + 10.
        if (position == LyricPosition.TOP) {
            normalText.setAlignedY(y + h - topOffset, Entity.BOTTOM);

            float actualSideMargin = sideMargin + sideMarginEnd;
            if (normalText.getWidth() < w - actualSideMargin) {
                normalText.setXAligned(x + sideMargin, Entity.LEFT);
            } else {
                normalText.setXAligned(x + leftPadding, Entity.LEFT);
            }
        } else if (position == LyricPosition.BOTTOM) {
            normalText.setAlignedY(y + h - bottomOffset, Entity.BOTTOM);
            float actualSideMargin = sideMargin + sideMarginEnd;
            if (normalText.getWidth() < w - actualSideMargin) {
                normalText.setXAligned(x + w - sideMarginEnd, Entity.RIGHT);
            }else{
                normalText.setXAligned(x + w - rightPadding, Entity.RIGHT);
            }
        } else {
            normalText.setAligned(x + w / 2, y + h - 25, Entity.CENTER, Entity.BOTTOM);
        }

        // The highlight copy sits exactly on the normal text. The normal clip takes the text
        // bounds and the highlight clip collapses to zero width at its left edge.
        highlightText.setPosition(normalText.getPosition());

        normalRect.set(normalText.getShapeBounds());
        highlightRect.set(highlightText.getX(), highlightText.getY(), 0, highlightText.getHeight());
    }

    /**
     * Cancels and forgets every tween and timer. It then puts both normal clip edges back at their
     * text and collapses both highlight clips, so the next sweep starts at the row start.
     */
    public void reset() {
        for (Tween tween : tweens) {
            tween.cancel();
        }
        tweens.clear();

        for (DelayedAction timer : timers) {
            timer.cancel();
        }
        timers.clear();
        normalRect.x = normalText.getX();
        highlightRect.width = 0;
        nextNormalRect.x = nextNormalText.getX();
        nextHighlightRect.width = 0;
    }

    public TextEntity getNextText() {
        return nextNormalText;
    }

    public TextEntity getCurrentText() {
        return normalText;
    }

    /**
     * Creates one timer per word that findWords matches for the line, with times relative to
     * syncTimeOffset.
     */
    public void scheduleLine(LyricLine line, float syncTimeOffset) {
        List<LyricWord> words = songData.findWords(line);
        for (LyricWord word : words) {
            scheduleWord(line, word, syncTimeOffset);
        }
    }

    /**
     * Both rows are timed from the first line's start, so the words on the second row fire later
     * than those on the first.
     */
    public void scheduleParagraph(LyricGroup group) {
        LyricLine firstLine = group.getLines().get(0);
        LyricLine lastLine = group.getLines().get(group.getLines().size() - 1);
        // 当前行
        scheduleLine(firstLine, firstLine.getStartTime());
        // 下一行
        scheduleLine(lastLine, firstLine.getStartTime());
    }


    /**
     * Takes effect at the next layout. A null area falls back to the world size.
     */
    public void setArea(Rectangle area) {
        this.area = area;
    }


    public void setAlign(int align) {
        this.align = align;
    }


    /**
     * A one-line paragraph goes centered on the current row with the blank line on the next row.
     * Otherwise the first and last lines fill the two rows. reset runs after layout so the clip
     * edges it restores match the new text positions.
     */
    public void showParagraph(LyricGroup group) {
        LyricLine firstLine = group.getLines().get(0);
        LyricLine lastLine = group.getLines().get(group.getLines().size() - 1);

        if (firstLine == lastLine) {
            layoutCenter(firstLine);
            layoutBottom(emptyLine);
        } else {
            layoutTop(firstLine);
            layoutBottom(lastLine);
        }
        reset();
    }


    public void layoutBottom(LyricLine line) {
        layoutLine(line, LyricPosition.BOTTOM);
    }

    public void layoutCenter(LyricLine line) {
        layoutLine(line, LyricPosition.CENTER);
    }

    public void layoutTop(LyricLine line) {
        layoutLine(line, LyricPosition.TOP);
    }
}
