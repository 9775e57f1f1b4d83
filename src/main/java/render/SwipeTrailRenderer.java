package render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ImmediateModeRenderer20;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.jade.JadeWorld;

import java.util.List;

/**
 * Draws a swipe trail as two textured triangle strips: vertices [0, split) are the first side of
 * the ribbon, [split, size) the second. The batch is ended for the strips and begun again after,
 * so draw must be called between batch.begin and batch.end.
 */
public class SwipeTrailRenderer {

    private final Texture texture;
    private final ImmediateModeRenderer20 renderer;

    public SwipeTrailRenderer(Texture texture) {
        this.texture = texture;
        this.renderer = new ImmediateModeRenderer20(false, true, 1);
    }

    public void draw(JadeWorld<?, ?> world, Batch batch, List<Vector2> vertices, List<Vector2> uvs, int split) {
        if (vertices.size() < 3) {
            return;
        }
        batch.end();
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        texture.bind(0);
        Matrix4 projection = batch.getProjectionMatrix();
        Color color = batch.getColor();
        drawStrip(projection, color, vertices, uvs, 0, split);
        drawStrip(projection, color, vertices, uvs, split, vertices.size());
        batch.begin();
    }

    private void drawStrip(Matrix4 projection, Color color, List<Vector2> vertices, List<Vector2> uvs, int from, int to) {
        if (to - from < 3) {
            return;
        }
        renderer.begin(projection, GL20.GL_TRIANGLE_STRIP);
        for (int i = from; i < to; i++) {
            Vector2 point = vertices.get(i);
            Vector2 uv = uvs.get(i);
            renderer.color(color.r, color.g, color.b, color.a);
            renderer.texCoord(uv.x, uv.y);
            renderer.vertex(point.x, point.y, 0f);
        }
        renderer.end();
    }

    public void dispose() {
        renderer.dispose();
    }
}
