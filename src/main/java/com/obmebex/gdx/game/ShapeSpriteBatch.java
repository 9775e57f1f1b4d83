package com.obmebex.gdx.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * 在渲染精灵后就能渲染形状
 */
public class ShapeSpriteBatch extends SpriteBatch {

    /** 画笔 */
    protected ShapeRenderer shapeRenderer;

    /**
     * The shape renderer is owned by this batch and is disposed together with it in dispose().
     */
    public ShapeSpriteBatch() {
        super();
        this.shapeRenderer = new ShapeRenderer();
    }

    /**
     * beginShapes calls end() and endShapes calls begin() on every switch, so both overrides check
     * isDrawing() before calling super.
     */
    @Override
    public void begin() {
        if (!isDrawing()) {
            super.begin();
        }
    }

    /**
     * 获取画笔
     */
    public ShapeRenderer getShapeRenderer() {
        return shapeRenderer;
    }

    @Override
    public void dispose() {
        super.dispose();
        shapeRenderer.dispose();
    }

    @Override
    public void end() {
        if (isDrawing()) {
            super.end();
        }
    }

    /**
     * 开始渲染形状
     *
     * @param type 形状的样式
     * @return 形状渲染器
     */
    public ShapeRenderer beginShapes(final ShapeRenderer.ShapeType type) {
        // Ending the sprite batch here flushes any pending sprites, so they are drawn under the
        // shapes.
        end(); // 所有的spriteBatch优先，所以先结束
        Gdx.gl.glEnable(GL20.GL_BLEND); // GL_BLEND, 为了支援形状渲染器中的α
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA); // GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA

        // The shape renderer is given the batch's values before it begins, so shapes line up with
        // sprites.
        shapeRenderer.setTransformMatrix(getTransformMatrix());
        shapeRenderer.setProjectionMatrix(getProjectionMatrix());

        // Calling this again while shapes are already begun keeps the first shape type.
        if (!shapeRenderer.isDrawing()) {
            shapeRenderer.begin(type);
        }

        return shapeRenderer;
    }

    /**
     * 结束渲染形状
     *
     * @return 形状渲染器
     */
    public ShapeRenderer endShapes() {
        if (shapeRenderer.isDrawing()) {
            shapeRenderer.end();
        }
        Gdx.gl.glDisable(GL20.GL_BLEND); // 关闭 GL_BLEND
        // Sprite drawing starts again, so callers must pair every beginShapes call with endShapes.
        begin();

        return shapeRenderer;
    }
}
