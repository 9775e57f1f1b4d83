package parameter;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * The settings a shader of type T is built from.
 *
 * @param <T> type of the shader
 */
public interface ShaderParameter<T extends ShaderProgram> {
}
