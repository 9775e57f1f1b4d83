/*
 * StandInGL: a plain OpenGL ES 2.0/3.0 stand-in for libGDX's com.badlogic.gdx.graphics.GL20 and
 * GL30 (libGDX 1.11.0), for runs that have no GL: Robolectric tests of the Android code and the
 * engine's headless tests (set Gdx.gl = Gdx.gl20 = Gdx.gl30 = new StandInGL() after starting a
 * HeadlessApplication). It stands in for the device's GL driver, which cannot be had there.
 *
 * It draws nothing. It keeps only the state that libGDX's own classes (ShaderProgram, Texture,
 * Mesh, SpriteBatch, ShapeRenderer, FrameBuffer, ...) read back: object names handed out from
 * counters and tracked until deleted, the current bindings, enabled capabilities, viewport and
 * scissor box, buffer and renderbuffer sizes, shader sources, and per-program attribute and
 * uniform locations handed out on first request. Shaders compile and programs link successfully,
 * with empty info logs; programs report no active attributes or uniforms, so ShaderProgram asks for
 * each location by name. Framebuffers are complete and glGetError reports GL_NO_ERROR. Reads of
 * pixels leave the caller's buffer as it is.
 */
package gl;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Answers libGDX's GL20 and GL30 calls from in-memory maps and sets. glGen* and glCreate* take
 * names from per-kind counters that start at 1. Binding a texture, buffer, framebuffer,
 * renderbuffer or vertex array adds its name to the live set, and deleting one drops its stored
 * data and any binding that holds it. Each program gives out attribute, uniform, uniform-block and
 * frag-data locations by name through locate, and glGet* queries read back through integerState
 * and the maps.
 */
public class StandInGL implements GL20, GL30 {

    /** What glGetString(GL_VENDOR) and GL_RENDERER name. */
    public static final String NAME = "StandInGL";

    private static final int MAX_TEXTURE_SIZE = 4096;
    private static final int MAX_VERTEX_ATTRIBS = 16;
    private static final int MAX_TEXTURE_UNITS = 16;

    /** One kind of GL object: names from a counter, and the set of names not yet deleted. */
    private static final class Names {
        private int next = 1;
        private final Set<Integer> live = new HashSet<Integer>();

        int create() {
            int name = next++;
            live.add(name);
            return name;
        }

        boolean delete(int name) {
            return live.remove(name);
        }

        boolean isLive(int name) {
            return name != 0 && live.contains(name);
        }
    }

    /** What a program has handed out: locations by name, and attribute locations bound before linking. */
    private static final class Program {
        final Set<Integer> shaders = new HashSet<Integer>();
        final Map<String, Integer> attributes = new HashMap<String, Integer>();
        final Map<String, Integer> uniforms = new HashMap<String, Integer>();
        final Map<String, Integer> uniformBlocks = new HashMap<String, Integer>();
        final Map<String, Integer> fragData = new HashMap<String, Integer>();
        boolean deleted;
    }

    private static final class Shader {
        final int type;
        String source = "";
        boolean deleted;

        Shader(int type) {
            this.type = type;
        }
    }

    private static final class BufferData {
        int size;
        int usage = GL_STATIC_DRAW;
        ByteBuffer mapped;
    }

    private static final class RenderbufferData {
        int internalFormat = GL_RGBA4;
        int width;
        int height;
        int samples;
    }

    private final Names textures = new Names();
    private final Names buffers = new Names();
    private final Names framebuffers = new Names();
    private final Names renderbuffers = new Names();
    /** Shaders and programs share one name space, as in GL. */
    private final Names shaderAndProgramNames = new Names();
    private final Names queries = new Names();
    private final Names vertexArrays = new Names();
    private final Names samplers = new Names();
    private final Names transformFeedbacks = new Names();

    private final Map<Integer, Shader> shaders = new HashMap<Integer, Shader>();
    private final Map<Integer, Program> programs = new HashMap<Integer, Program>();
    private final Map<Integer, BufferData> bufferData = new HashMap<Integer, BufferData>();
    private final Map<Integer, RenderbufferData> renderbufferData = new HashMap<Integer, RenderbufferData>();

    /** Bound texture by (texture unit, target). */
    private final Map<Long, Integer> boundTextures = new HashMap<Long, Integer>();
    /** Bound buffer by target. */
    private final Map<Integer, Integer> boundBuffers = new HashMap<Integer, Integer>();
    private final Set<Integer> enabled = new HashSet<Integer>();
    private final Set<Integer> enabledVertexAttribs = new HashSet<Integer>();

    private int activeTexture = GL_TEXTURE0;
    private int boundFramebuffer;
    private int boundRenderbuffer;
    private int currentProgram;
    private int boundVertexArray;
    /**
     * The viewport and scissor box start as all zeros and change only through glViewport and
     * glScissor, so a query before glViewport reads 0, 0, 0, 0; GL sets both to the surface size
     * when the context is first made current.
     */
    private final int[] viewport = new int[4];
    private final int[] scissorBox = new int[4];
    private final float[] clearColor = new float[4];
    private float lineWidth = 1f;

    public StandInGL() {
        enabled.add(GL_DITHER);
    }

    @Override
    public void glActiveTexture(int p0) {
        activeTexture = p0;
    }

    @Override
    public void glBindTexture(int p0, int p1) {
        if (p1 == 0) {
            boundTextures.remove(textureKey(p0));
        } else {
            // glBindTexture also creates a name that was never generated, as GL does.
            textures.live.add(p1);
            boundTextures.put(textureKey(p0), p1);
        }
    }

    @Override
    public void glBlendFunc(int p0, int p1) {
    }

    @Override
    public void glClear(int p0) {
    }

    @Override
    public void glClearColor(float p0, float p1, float p2, float p3) {
        clearColor[0] = p0;
        clearColor[1] = p1;
        clearColor[2] = p2;
        clearColor[3] = p3;
    }

    @Override
    public void glClearDepthf(float p0) {
    }

    @Override
    public void glClearStencil(int p0) {
    }

    @Override
    public void glColorMask(boolean p0, boolean p1, boolean p2, boolean p3) {
    }

    @Override
    public void glCompressedTexImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, Buffer p7) {
    }

    @Override
    public void glCompressedTexSubImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, Buffer p8) {
    }

    @Override
    public void glCopyTexImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
    }

    @Override
    public void glCopyTexSubImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
    }

    @Override
    public void glCullFace(int p0) {
    }

    @Override
    public void glDeleteTextures(int p0, IntBuffer p1) {
        for (int i = 0; i < p0; i++) {
            deleteTextureName(idAt(p1, i));
        }
    }

    @Override
    public void glDeleteTexture(int p0) {
        deleteTextureName(p0);
    }

    @Override
    public void glDepthFunc(int p0) {
    }

    @Override
    public void glDepthMask(boolean p0) {
    }

    @Override
    public void glDepthRangef(float p0, float p1) {
    }

    @Override
    public void glDisable(int p0) {
        enabled.remove(p0);
    }

    @Override
    public void glDrawArrays(int p0, int p1, int p2) {
    }

    @Override
    public void glDrawElements(int p0, int p1, int p2, Buffer p3) {
    }

    @Override
    public void glEnable(int p0) {
        enabled.add(p0);
    }

    @Override
    public void glFinish() {
    }

    @Override
    public void glFlush() {
    }

    @Override
    public void glFrontFace(int p0) {
    }

    @Override
    public void glGenTextures(int p0, IntBuffer p1) {
        genInto(textures, p0, p1);
    }

    @Override
    public int glGenTexture() {
        return textures.create();
    }

    @Override
    public int glGetError() {
        return GL_NO_ERROR;
    }

    @Override
    public void glGetIntegerv(int p0, IntBuffer p1) {
        int[] values = integerState(p0);
        if (values == null) {
            // A name that integerState does not keep gets a single 0 written at the buffer's
            // position. GL raises GL_INVALID_ENUM for a name it does not know and leaves the
            // buffer untouched, and for a valid name this code does not keep, such as
            // GL_BLEND_SRC_RGB, it reports the real value.
            put(p1, 0, 0);
            return;
        }
        for (int i = 0; i < values.length; i++) {
            put(p1, i, values[i]);
        }
    }

    @Override
    public String glGetString(int p0) {
        switch (p0) {
            case GL_VENDOR:
                return NAME;
            case GL_RENDERER:
                return NAME + " (draws nothing)";
            case GL_VERSION:
                return "OpenGL ES 3.0 " + NAME;
            case GL_SHADING_LANGUAGE_VERSION:
                return "OpenGL ES GLSL ES 3.00 " + NAME;
            case GL_EXTENSIONS:
                return "";
            default:
                return null;
        }
    }

    @Override
    public void glHint(int p0, int p1) {
    }

    @Override
    public void glLineWidth(float p0) {
        lineWidth = p0;
    }

    @Override
    public void glPixelStorei(int p0, int p1) {
    }

    @Override
    public void glPolygonOffset(float p0, float p1) {
    }

    @Override
    public void glReadPixels(int p0, int p1, int p2, int p3, int p4, int p5, Buffer p6) {
    }

    @Override
    public void glScissor(int p0, int p1, int p2, int p3) {
        scissorBox[0] = p0;
        scissorBox[1] = p1;
        scissorBox[2] = p2;
        scissorBox[3] = p3;
    }

    @Override
    public void glStencilFunc(int p0, int p1, int p2) {
    }

    @Override
    public void glStencilMask(int p0) {
    }

    @Override
    public void glStencilOp(int p0, int p1, int p2) {
    }

    @Override
    public void glTexImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, Buffer p8) {
    }

    @Override
    public void glTexParameterf(int p0, int p1, float p2) {
    }

    @Override
    public void glTexSubImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, Buffer p8) {
    }

    @Override
    public void glViewport(int p0, int p1, int p2, int p3) {
        viewport[0] = p0;
        viewport[1] = p1;
        viewport[2] = p2;
        viewport[3] = p3;
    }

    @Override
    public void glAttachShader(int p0, int p1) {
        Program program = program(p0);
        if (program != null) {
            program.shaders.add(p1);
        }
    }

    @Override
    public void glBindAttribLocation(int p0, int p1, String p2) {
        Program program = program(p0);
        if (program != null) {
            program.attributes.put(p2, p1);
        }
    }

    @Override
    public void glBindBuffer(int p0, int p1) {
        if (p1 == 0) {
            boundBuffers.remove(p0);
        } else {
            buffers.live.add(p1);
            boundBuffers.put(p0, p1);
        }
    }

    @Override
    public void glBindFramebuffer(int p0, int p1) {
        // Only one framebuffer binding is kept and the target is ignored, so binding
        // GL_READ_FRAMEBUFFER also changes what GL_FRAMEBUFFER_BINDING reports; GL keeps separate
        // read and draw bindings and sets both only for GL_FRAMEBUFFER.
        if (p1 != 0) {
            framebuffers.live.add(p1);
        }
        boundFramebuffer = p1;
    }

    @Override
    public void glBindRenderbuffer(int p0, int p1) {
        if (p1 != 0) {
            renderbuffers.live.add(p1);
        }
        boundRenderbuffer = p1;
    }

    @Override
    public void glBlendColor(float p0, float p1, float p2, float p3) {
    }

    @Override
    public void glBlendEquation(int p0) {
    }

    @Override
    public void glBlendEquationSeparate(int p0, int p1) {
    }

    @Override
    public void glBlendFuncSeparate(int p0, int p1, int p2, int p3) {
    }

    @Override
    public void glBufferData(int p0, int p1, Buffer p2, int p3) {
        // Only size and usage are kept and the data argument is never read, so buffers have no
        // contents here, unlike GL, which copies the data into the buffer store.
        BufferData data = boundBufferData(p0);
        if (data != null) {
            data.size = p1;
            data.usage = p3;
        }
    }

    @Override
    public void glBufferSubData(int p0, int p1, int p2, Buffer p3) {
    }

    @Override
    public int glCheckFramebufferStatus(int p0) {
        return GL_FRAMEBUFFER_COMPLETE;
    }

    @Override
    public void glCompileShader(int p0) {
    }

    @Override
    public int glCreateProgram() {
        int name = shaderAndProgramNames.create();
        programs.put(name, new Program());
        return name;
    }

    @Override
    public int glCreateShader(int p0) {
        int name = shaderAndProgramNames.create();
        shaders.put(name, new Shader(p0));
        return name;
    }

    @Override
    public void glDeleteBuffer(int p0) {
        deleteBufferName(p0);
    }

    @Override
    public void glDeleteBuffers(int p0, IntBuffer p1) {
        for (int i = 0; i < p0; i++) {
            deleteBufferName(idAt(p1, i));
        }
    }

    @Override
    public void glDeleteFramebuffer(int p0) {
        deleteFramebufferName(p0);
    }

    @Override
    public void glDeleteFramebuffers(int p0, IntBuffer p1) {
        for (int i = 0; i < p0; i++) {
            deleteFramebufferName(idAt(p1, i));
        }
    }

    @Override
    public void glDeleteProgram(int p0) {
        // The program leaves the map at once, even while it is current, so later queries treat it
        // as unknown while GL_CURRENT_PROGRAM still reports its name; GL only flags a current
        // program for deletion and keeps it usable until it stops being current.
        Program program = programs.remove(p0);
        if (program != null) {
            program.deleted = true;
            shaderAndProgramNames.delete(p0);
        }
    }

    @Override
    public void glDeleteRenderbuffer(int p0) {
        deleteRenderbufferName(p0);
    }

    @Override
    public void glDeleteRenderbuffers(int p0, IntBuffer p1) {
        for (int i = 0; i < p0; i++) {
            deleteRenderbufferName(idAt(p1, i));
        }
    }

    @Override
    public void glDeleteShader(int p0) {
        // An attached shader goes away at once, so glIsShader turns false and GL_COMPILE_STATUS
        // reads GL_FALSE while the program's shader set still lists the name; GL only flags an
        // attached shader for deletion and keeps it until it is detached.
        Shader shader = shaders.remove(p0);
        if (shader != null) {
            shader.deleted = true;
            shaderAndProgramNames.delete(p0);
        }
    }

    @Override
    public void glDetachShader(int p0, int p1) {
        Program program = program(p0);
        if (program != null) {
            program.shaders.remove(p1);
        }
    }

    @Override
    public void glDisableVertexAttribArray(int p0) {
        enabledVertexAttribs.remove(p0);
    }

    @Override
    public void glDrawElements(int p0, int p1, int p2, int p3) {
    }

    @Override
    public void glEnableVertexAttribArray(int p0) {
        enabledVertexAttribs.add(p0);
    }

    @Override
    public void glFramebufferRenderbuffer(int p0, int p1, int p2, int p3) {
    }

    @Override
    public void glFramebufferTexture2D(int p0, int p1, int p2, int p3, int p4) {
    }

    @Override
    public int glGenBuffer() {
        return buffers.create();
    }

    @Override
    public void glGenBuffers(int p0, IntBuffer p1) {
        genInto(buffers, p0, p1);
    }

    @Override
    public void glGenerateMipmap(int p0) {
    }

    @Override
    public int glGenFramebuffer() {
        return framebuffers.create();
    }

    @Override
    public void glGenFramebuffers(int p0, IntBuffer p1) {
        genInto(framebuffers, p0, p1);
    }

    @Override
    public int glGenRenderbuffer() {
        return renderbuffers.create();
    }

    @Override
    public void glGenRenderbuffers(int p0, IntBuffer p1) {
        genInto(renderbuffers, p0, p1);
    }

    @Override
    public String glGetActiveAttrib(int p0, int p1, IntBuffer p2, IntBuffer p3) {
        // Programs report no active attributes, so there is no index to describe.
        put(p2, 0, 0);
        put(p3, 0, 0);
        return "";
    }

    @Override
    public String glGetActiveUniform(int p0, int p1, IntBuffer p2, IntBuffer p3) {
        // Programs report no active uniforms, so there is no index to describe.
        put(p2, 0, 0);
        put(p3, 0, 0);
        return "";
    }

    @Override
    public void glGetAttachedShaders(int p0, int p1, Buffer p2, IntBuffer p3) {
        Program program = program(p0);
        int count = 0;
        if (program != null) {
            for (int shader : program.shaders) {
                if (count >= p1) {
                    break;
                }
                if (p3 instanceof IntBuffer) {
                    put(p3, count, shader);
                }
                count++;
            }
        }
        if (p2 instanceof IntBuffer) {
            put((IntBuffer) p2, 0, count);
        }
    }

    @Override
    public int glGetAttribLocation(int p0, String p1) {
        Program program = program(p0);
        // Any name gets a location through locate, so a misspelt attribute never yields -1, as it
        // would in GL for a name that is not an active attribute. A location set by
        // glBindAttribLocation also applies at once, where GL applies it at the next link.
        return program == null ? -1 : locate(program.attributes, p1);
    }

    @Override
    public void glGetBooleanv(int p0, Buffer p1) {
        boolean value;
        int[] values = integerState(p0);
        if (values != null) {
            value = values[0] != 0;
        } else {
            value = enabled.contains(p0);
        }
        if (p1 instanceof ByteBuffer) {
            ByteBuffer bytes = (ByteBuffer) p1;
            if (bytes.position() < bytes.limit()) {
                bytes.put(bytes.position(), (byte) (value ? 1 : 0));
            }
        } else if (p1 instanceof IntBuffer) {
            put((IntBuffer) p1, 0, value ? 1 : 0);
        }
    }

    @Override
    public void glGetBufferParameteriv(int p0, int p1, IntBuffer p2) {
        BufferData data = boundBufferData(p0);
        if (p1 == GL_BUFFER_SIZE) {
            put(p2, 0, data == null ? 0 : data.size);
        } else if (p1 == GL_BUFFER_USAGE) {
            put(p2, 0, data == null ? GL_STATIC_DRAW : data.usage);
        } else if (p1 == GL_BUFFER_MAPPED) {
            put(p2, 0, data != null && data.mapped != null ? 1 : 0);
        } else {
            put(p2, 0, 0);
        }
    }

    @Override
    public void glGetFloatv(int p0, FloatBuffer p1) {
        switch (p0) {
            case GL_ALIASED_LINE_WIDTH_RANGE:
            case GL_ALIASED_POINT_SIZE_RANGE:
                put(p1, 0, 1f);
                put(p1, 1, 64f);
                return;
            case GL_LINE_WIDTH:
                put(p1, 0, lineWidth);
                return;
            case GL_COLOR_CLEAR_VALUE:
                for (int i = 0; i < 4; i++) {
                    put(p1, i, clearColor[i]);
                }
                return;
            default:
                int[] values = integerState(p0);
                if (values == null) {
                    put(p1, 0, 0f);
                    return;
                }
                for (int i = 0; i < values.length; i++) {
                    put(p1, i, values[i]);
                }
        }
    }

    /**
     * Attachments are never recorded, so this writes nothing and the caller reads whatever its
     * buffer held; GL reports the attached object's type, name and other attachment state.
     */
    @Override
    public void glGetFramebufferAttachmentParameteriv(int p0, int p1, int p2, IntBuffer p3) {
    }

    @Override
    public void glGetProgramiv(int p0, int p1, IntBuffer p2) {
        Program program = programs.get(p0);
        switch (p1) {
            case GL_LINK_STATUS:
            case GL_VALIDATE_STATUS:
                // A live program reads as linked and valid even if glLinkProgram or
                // glValidateProgram was never called; GL reports GL_FALSE until a link or
                // validation succeeds.
                put(p2, 0, program != null ? GL_TRUE : GL_FALSE);
                return;
            case GL_DELETE_STATUS:
                put(p2, 0, program == null || program.deleted ? GL_TRUE : GL_FALSE);
                return;
            case GL_ATTACHED_SHADERS:
                put(p2, 0, program == null ? 0 : program.shaders.size());
                return;
            default:
                // GL_ACTIVE_ATTRIBUTES, GL_ACTIVE_UNIFORMS, GL_INFO_LOG_LENGTH and the rest: nothing.
                put(p2, 0, 0);
        }
    }

    @Override
    public String glGetProgramInfoLog(int p0) {
        return "";
    }

    @Override
    public void glGetRenderbufferParameteriv(int p0, int p1, IntBuffer p2) {
        RenderbufferData data = renderbufferData.get(boundRenderbuffer);
        switch (p1) {
            case GL_RENDERBUFFER_WIDTH:
                put(p2, 0, data == null ? 0 : data.width);
                return;
            case GL_RENDERBUFFER_HEIGHT:
                put(p2, 0, data == null ? 0 : data.height);
                return;
            case GL_RENDERBUFFER_INTERNAL_FORMAT:
                put(p2, 0, data == null ? GL_RGBA4 : data.internalFormat);
                return;
            case GL_RENDERBUFFER_SAMPLES:
                put(p2, 0, data == null ? 0 : data.samples);
                return;
            default:
                put(p2, 0, 0);
        }
    }

    @Override
    public void glGetShaderiv(int p0, int p1, IntBuffer p2) {
        Shader shader = shaders.get(p0);
        switch (p1) {
            case GL_COMPILE_STATUS:
                put(p2, 0, shader != null ? GL_TRUE : GL_FALSE);
                return;
            case GL_SHADER_TYPE:
                put(p2, 0, shader == null ? 0 : shader.type);
                return;
            case GL_DELETE_STATUS:
                put(p2, 0, shader == null || shader.deleted ? GL_TRUE : GL_FALSE);
                return;
            case GL_SHADER_SOURCE_LENGTH:
                put(p2, 0, shader == null || shader.source.isEmpty() ? 0 : shader.source.length() + 1);
                return;
            default:
                // GL_INFO_LOG_LENGTH and the rest: nothing.
                put(p2, 0, 0);
        }
    }

    @Override
    public String glGetShaderInfoLog(int p0) {
        return "";
    }

    @Override
    public void glGetShaderPrecisionFormat(int p0, int p1, IntBuffer p2, IntBuffer p3) {
        if (p1 == GL_LOW_INT || p1 == GL_MEDIUM_INT || p1 == GL_HIGH_INT) {
            put(p2, 0, 31);
            put(p2, 1, 30);
            put(p3, 0, 0);
        } else {
            put(p2, 0, 127);
            put(p2, 1, 127);
            put(p3, 0, 23);
        }
    }

    /**
     * This getter, like the other texture, uniform, vertex-attribute and sampler getters with
     * empty bodies, writes nothing, since those values are never stored. The caller's buffer stays
     * as it was, where GL would fill it with the current value.
     */
    @Override
    public void glGetTexParameterfv(int p0, int p1, FloatBuffer p2) {
    }

    @Override
    public void glGetTexParameteriv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glGetUniformfv(int p0, int p1, FloatBuffer p2) {
    }

    @Override
    public void glGetUniformiv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public int glGetUniformLocation(int p0, String p1) {
        Program program = program(p0);
        return program == null ? -1 : locate(program.uniforms, p1);
    }

    @Override
    public void glGetVertexAttribfv(int p0, int p1, FloatBuffer p2) {
    }

    @Override
    public void glGetVertexAttribiv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glGetVertexAttribPointerv(int p0, int p1, Buffer p2) {
    }

    @Override
    public boolean glIsBuffer(int p0) {
        return buffers.isLive(p0);
    }

    @Override
    public boolean glIsEnabled(int p0) {
        return enabled.contains(p0);
    }

    @Override
    public boolean glIsFramebuffer(int p0) {
        return framebuffers.isLive(p0);
    }

    @Override
    public boolean glIsProgram(int p0) {
        return program(p0) != null;
    }

    @Override
    public boolean glIsRenderbuffer(int p0) {
        return renderbuffers.isLive(p0);
    }

    @Override
    public boolean glIsShader(int p0) {
        return shaders.containsKey(p0);
    }

    @Override
    public boolean glIsTexture(int p0) {
        return textures.isLive(p0);
    }

    @Override
    public void glLinkProgram(int p0) {
    }

    @Override
    public void glReleaseShaderCompiler() {
    }

    @Override
    public void glRenderbufferStorage(int p0, int p1, int p2, int p3) {
        if (boundRenderbuffer != 0) {
            RenderbufferData data = new RenderbufferData();
            data.internalFormat = p1;
            data.width = p2;
            data.height = p3;
            renderbufferData.put(boundRenderbuffer, data);
        }
    }

    @Override
    public void glSampleCoverage(float p0, boolean p1) {
    }

    @Override
    public void glShaderBinary(int p0, IntBuffer p1, int p2, Buffer p3, int p4) {
    }

    @Override
    public void glShaderSource(int p0, String p1) {
        Shader shader = shaders.get(p0);
        if (shader != null) {
            shader.source = p1 == null ? "" : p1;
        }
    }

    @Override
    public void glStencilFuncSeparate(int p0, int p1, int p2, int p3) {
    }

    @Override
    public void glStencilMaskSeparate(int p0, int p1) {
    }

    @Override
    public void glStencilOpSeparate(int p0, int p1, int p2, int p3) {
    }

    @Override
    public void glTexParameterfv(int p0, int p1, FloatBuffer p2) {
    }

    @Override
    public void glTexParameteri(int p0, int p1, int p2) {
    }

    @Override
    public void glTexParameteriv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glUniform1f(int p0, float p1) {
    }

    @Override
    public void glUniform1fv(int p0, int p1, FloatBuffer p2) {
    }

    @Override
    public void glUniform1fv(int p0, int p1, float[] p2, int p3) {
    }

    @Override
    public void glUniform1i(int p0, int p1) {
    }

    @Override
    public void glUniform1iv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glUniform1iv(int p0, int p1, int[] p2, int p3) {
    }

    @Override
    public void glUniform2f(int p0, float p1, float p2) {
    }

    @Override
    public void glUniform2fv(int p0, int p1, FloatBuffer p2) {
    }

    @Override
    public void glUniform2fv(int p0, int p1, float[] p2, int p3) {
    }

    @Override
    public void glUniform2i(int p0, int p1, int p2) {
    }

    @Override
    public void glUniform2iv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glUniform2iv(int p0, int p1, int[] p2, int p3) {
    }

    @Override
    public void glUniform3f(int p0, float p1, float p2, float p3) {
    }

    @Override
    public void glUniform3fv(int p0, int p1, FloatBuffer p2) {
    }

    @Override
    public void glUniform3fv(int p0, int p1, float[] p2, int p3) {
    }

    @Override
    public void glUniform3i(int p0, int p1, int p2, int p3) {
    }

    @Override
    public void glUniform3iv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glUniform3iv(int p0, int p1, int[] p2, int p3) {
    }

    @Override
    public void glUniform4f(int p0, float p1, float p2, float p3, float p4) {
    }

    @Override
    public void glUniform4fv(int p0, int p1, FloatBuffer p2) {
    }

    @Override
    public void glUniform4fv(int p0, int p1, float[] p2, int p3) {
    }

    @Override
    public void glUniform4i(int p0, int p1, int p2, int p3, int p4) {
    }

    @Override
    public void glUniform4iv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glUniform4iv(int p0, int p1, int[] p2, int p3) {
    }

    @Override
    public void glUniformMatrix2fv(int p0, int p1, boolean p2, FloatBuffer p3) {
    }

    @Override
    public void glUniformMatrix2fv(int p0, int p1, boolean p2, float[] p3, int p4) {
    }

    @Override
    public void glUniformMatrix3fv(int p0, int p1, boolean p2, FloatBuffer p3) {
    }

    @Override
    public void glUniformMatrix3fv(int p0, int p1, boolean p2, float[] p3, int p4) {
    }

    @Override
    public void glUniformMatrix4fv(int p0, int p1, boolean p2, FloatBuffer p3) {
    }

    @Override
    public void glUniformMatrix4fv(int p0, int p1, boolean p2, float[] p3, int p4) {
    }

    @Override
    public void glUseProgram(int p0) {
        currentProgram = p0;
    }

    @Override
    public void glValidateProgram(int p0) {
    }

    @Override
    public void glVertexAttrib1f(int p0, float p1) {
    }

    @Override
    public void glVertexAttrib1fv(int p0, FloatBuffer p1) {
    }

    @Override
    public void glVertexAttrib2f(int p0, float p1, float p2) {
    }

    @Override
    public void glVertexAttrib2fv(int p0, FloatBuffer p1) {
    }

    @Override
    public void glVertexAttrib3f(int p0, float p1, float p2, float p3) {
    }

    @Override
    public void glVertexAttrib3fv(int p0, FloatBuffer p1) {
    }

    @Override
    public void glVertexAttrib4f(int p0, float p1, float p2, float p3, float p4) {
    }

    @Override
    public void glVertexAttrib4fv(int p0, FloatBuffer p1) {
    }

    @Override
    public void glVertexAttribPointer(int p0, int p1, int p2, boolean p3, int p4, Buffer p5) {
    }

    @Override
    public void glVertexAttribPointer(int p0, int p1, int p2, boolean p3, int p4, int p5) {
    }

    @Override
    public void glReadBuffer(int p0) {
    }

    @Override
    public void glDrawRangeElements(int p0, int p1, int p2, int p3, int p4, Buffer p5) {
    }

    @Override
    public void glDrawRangeElements(int p0, int p1, int p2, int p3, int p4, int p5) {
    }

    @Override
    public void glTexImage3D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, Buffer p9) {
    }

    @Override
    public void glTexImage3D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) {
    }

    @Override
    public void glTexSubImage3D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, Buffer p10) {
    }

    @Override
    public void glTexSubImage3D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10) {
    }

    @Override
    public void glCopyTexSubImage3D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) {
    }

    @Override
    public void glGenQueries(int p0, int[] p1, int p2) {
        genInto(queries, p0, p1, p2);
    }

    @Override
    public void glGenQueries(int p0, IntBuffer p1) {
        genInto(queries, p0, p1);
    }

    @Override
    public void glDeleteQueries(int p0, int[] p1, int p2) {
        for (int i = 0; i < p0; i++) {
            queries.delete(p1[p2 + i]);
        }
    }

    @Override
    public void glDeleteQueries(int p0, IntBuffer p1) {
        for (int i = 0; i < p0; i++) {
            queries.delete(idAt(p1, i));
        }
    }

    @Override
    public boolean glIsQuery(int p0) {
        return queries.isLive(p0);
    }

    @Override
    public void glBeginQuery(int p0, int p1) {
    }

    @Override
    public void glEndQuery(int p0) {
    }

    @Override
    public void glGetQueryiv(int p0, int p1, IntBuffer p2) {
    }

    /**
     * No query result is ever produced and the buffer is left as it was, so a caller polling
     * GL_QUERY_RESULT_AVAILABLE sees only what it put there itself, whereas GL in time reports
     * availability and the result.
     */
    @Override
    public void glGetQueryObjectuiv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public boolean glUnmapBuffer(int p0) {
        BufferData data = boundBufferData(p0);
        if (data == null || data.mapped == null) {
            return false;
        }
        data.mapped = null;
        return true;
    }

    @Override
    public Buffer glGetBufferPointerv(int p0, int p1) {
        BufferData data = boundBufferData(p0);
        return data == null ? null : data.mapped;
    }

    @Override
    public void glDrawBuffers(int p0, IntBuffer p1) {
    }

    @Override
    public void glUniformMatrix2x3fv(int p0, int p1, boolean p2, FloatBuffer p3) {
    }

    @Override
    public void glUniformMatrix3x2fv(int p0, int p1, boolean p2, FloatBuffer p3) {
    }

    @Override
    public void glUniformMatrix2x4fv(int p0, int p1, boolean p2, FloatBuffer p3) {
    }

    @Override
    public void glUniformMatrix4x2fv(int p0, int p1, boolean p2, FloatBuffer p3) {
    }

    @Override
    public void glUniformMatrix3x4fv(int p0, int p1, boolean p2, FloatBuffer p3) {
    }

    @Override
    public void glUniformMatrix4x3fv(int p0, int p1, boolean p2, FloatBuffer p3) {
    }

    @Override
    public void glBlitFramebuffer(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) {
    }

    @Override
    public void glRenderbufferStorageMultisample(int p0, int p1, int p2, int p3, int p4) {
        if (boundRenderbuffer != 0) {
            RenderbufferData data = new RenderbufferData();
            data.samples = p1;
            data.internalFormat = p2;
            data.width = p3;
            data.height = p4;
            renderbufferData.put(boundRenderbuffer, data);
        }
    }

    @Override
    public void glFramebufferTextureLayer(int p0, int p1, int p2, int p3, int p4) {
    }

    @Override
    public Buffer glMapBufferRange(int p0, int p1, int p2, int p3) {
        // Each call makes a fresh zero-filled buffer of p2 bytes and ignores the offset p1 and
        // access bits p3, so reads see zeros rather than the buffer's contents as a GL read
        // mapping would. A negative length gives an empty buffer where GL raises GL_INVALID_VALUE.
        BufferData data = boundBufferData(p0);
        if (data == null) {
            return null;
        }
        // What is written to the mapping goes nowhere, as nothing is drawn.
        data.mapped = ByteBuffer.allocateDirect(Math.max(0, p2)).order(ByteOrder.nativeOrder());
        return data.mapped;
    }

    @Override
    public void glFlushMappedBufferRange(int p0, int p1, int p2) {
    }

    @Override
    public void glBindVertexArray(int p0) {
        if (p0 != 0) {
            vertexArrays.live.add(p0);
        }
        boundVertexArray = p0;
    }

    @Override
    public void glDeleteVertexArrays(int p0, int[] p1, int p2) {
        for (int i = 0; i < p0; i++) {
            deleteVertexArrayName(p1[p2 + i]);
        }
    }

    @Override
    public void glDeleteVertexArrays(int p0, IntBuffer p1) {
        for (int i = 0; i < p0; i++) {
            deleteVertexArrayName(idAt(p1, i));
        }
    }

    @Override
    public void glGenVertexArrays(int p0, int[] p1, int p2) {
        genInto(vertexArrays, p0, p1, p2);
    }

    @Override
    public void glGenVertexArrays(int p0, IntBuffer p1) {
        genInto(vertexArrays, p0, p1);
    }

    @Override
    public boolean glIsVertexArray(int p0) {
        return vertexArrays.isLive(p0);
    }

    @Override
    public void glBeginTransformFeedback(int p0) {
    }

    @Override
    public void glEndTransformFeedback() {
    }

    @Override
    public void glBindBufferRange(int p0, int p1, int p2, int p3, int p4) {
        // Only the general binding for the target is set and the index and range are dropped, so
        // no indexed binding point is kept; GL sets both the indexed and the general binding.
        glBindBuffer(p0, p2);
    }

    @Override
    public void glBindBufferBase(int p0, int p1, int p2) {
        glBindBuffer(p0, p2);
    }

    @Override
    public void glTransformFeedbackVaryings(int p0, String[] p1, int p2) {
    }

    @Override
    public void glVertexAttribIPointer(int p0, int p1, int p2, int p3, int p4) {
    }

    @Override
    public void glGetVertexAttribIiv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glGetVertexAttribIuiv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glVertexAttribI4i(int p0, int p1, int p2, int p3, int p4) {
    }

    @Override
    public void glVertexAttribI4ui(int p0, int p1, int p2, int p3, int p4) {
    }

    @Override
    public void glGetUniformuiv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public int glGetFragDataLocation(int p0, String p1) {
        Program program = program(p0);
        return program == null ? -1 : locate(program.fragData, p1);
    }

    @Override
    public void glUniform1uiv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glUniform3uiv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glUniform4uiv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glClearBufferiv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glClearBufferuiv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glClearBufferfv(int p0, int p1, FloatBuffer p2) {
    }

    @Override
    public void glClearBufferfi(int p0, int p1, float p2, int p3) {
    }

    @Override
    public String glGetStringi(int p0, int p1) {
        // No extensions are named (GL_NUM_EXTENSIONS is 0).
        return null;
    }

    @Override
    public void glCopyBufferSubData(int p0, int p1, int p2, int p3, int p4) {
    }

    @Override
    public void glGetUniformIndices(int p0, String[] p1, IntBuffer p2) {
        Program program = program(p0);
        for (int i = 0; i < p1.length; i++) {
            // Indices come from the same map that glGetUniformLocation uses, so an index always
            // equals the location. An unknown uniform name still gets a new index where GL gives
            // GL_INVALID_INDEX.
            put(p2, i, program == null ? GL_INVALID_INDEX : locate(program.uniforms, p1[i]));
        }
    }

    @Override
    public void glGetActiveUniformsiv(int p0, int p1, IntBuffer p2, int p3, IntBuffer p4) {
    }

    @Override
    public int glGetUniformBlockIndex(int p0, String p1) {
        Program program = program(p0);
        return program == null ? GL_INVALID_INDEX : locate(program.uniformBlocks, p1);
    }

    @Override
    public void glGetActiveUniformBlockiv(int p0, int p1, int p2, IntBuffer p3) {
    }

    @Override
    public void glGetActiveUniformBlockName(int p0, int p1, Buffer p2, Buffer p3) {
    }

    @Override
    public String glGetActiveUniformBlockName(int p0, int p1) {
        Program program = program(p0);
        if (program != null) {
            for (Map.Entry<String, Integer> block : program.uniformBlocks.entrySet()) {
                if (block.getValue() == p1) {
                    return block.getKey();
                }
            }
        }
        return "";
    }

    @Override
    public void glUniformBlockBinding(int p0, int p1, int p2) {
    }

    @Override
    public void glDrawArraysInstanced(int p0, int p1, int p2, int p3) {
    }

    @Override
    public void glDrawElementsInstanced(int p0, int p1, int p2, int p3, int p4) {
    }

    @Override
    public void glGetInteger64v(int p0, LongBuffer p1) {
        int[] values = integerState(p0);
        for (int i = 0; values != null && i < values.length; i++) {
            if (p1.position() + i < p1.limit()) {
                p1.put(p1.position() + i, values[i]);
            }
        }
        if (values == null && p1.position() < p1.limit()) {
            p1.put(p1.position(), 0L);
        }
    }

    @Override
    public void glGetBufferParameteri64v(int p0, int p1, LongBuffer p2) {
        BufferData data = boundBufferData(p0);
        long value = p1 == GL_BUFFER_SIZE && data != null ? data.size : 0;
        if (p2.position() < p2.limit()) {
            p2.put(p2.position(), value);
        }
    }

    @Override
    public void glGenSamplers(int p0, int[] p1, int p2) {
        genInto(samplers, p0, p1, p2);
    }

    @Override
    public void glGenSamplers(int p0, IntBuffer p1) {
        genInto(samplers, p0, p1);
    }

    @Override
    public void glDeleteSamplers(int p0, int[] p1, int p2) {
        for (int i = 0; i < p0; i++) {
            samplers.delete(p1[p2 + i]);
        }
    }

    @Override
    public void glDeleteSamplers(int p0, IntBuffer p1) {
        for (int i = 0; i < p0; i++) {
            samplers.delete(idAt(p1, i));
        }
    }

    @Override
    public boolean glIsSampler(int p0) {
        return samplers.isLive(p0);
    }

    @Override
    public void glBindSampler(int p0, int p1) {
    }

    @Override
    public void glSamplerParameteri(int p0, int p1, int p2) {
    }

    @Override
    public void glSamplerParameteriv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glSamplerParameterf(int p0, int p1, float p2) {
    }

    @Override
    public void glSamplerParameterfv(int p0, int p1, FloatBuffer p2) {
    }

    @Override
    public void glGetSamplerParameteriv(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glGetSamplerParameterfv(int p0, int p1, FloatBuffer p2) {
    }

    @Override
    public void glVertexAttribDivisor(int p0, int p1) {
    }

    @Override
    public void glBindTransformFeedback(int p0, int p1) {
    }

    @Override
    public void glDeleteTransformFeedbacks(int p0, int[] p1, int p2) {
        for (int i = 0; i < p0; i++) {
            transformFeedbacks.delete(p1[p2 + i]);
        }
    }

    @Override
    public void glDeleteTransformFeedbacks(int p0, IntBuffer p1) {
        for (int i = 0; i < p0; i++) {
            transformFeedbacks.delete(idAt(p1, i));
        }
    }

    @Override
    public void glGenTransformFeedbacks(int p0, int[] p1, int p2) {
        genInto(transformFeedbacks, p0, p1, p2);
    }

    @Override
    public void glGenTransformFeedbacks(int p0, IntBuffer p1) {
        genInto(transformFeedbacks, p0, p1);
    }

    @Override
    public boolean glIsTransformFeedback(int p0) {
        return transformFeedbacks.isLive(p0);
    }

    @Override
    public void glPauseTransformFeedback() {
    }

    @Override
    public void glResumeTransformFeedback() {
    }

    @Override
    public void glProgramParameteri(int p0, int p1, int p2) {
    }

    @Override
    public void glInvalidateFramebuffer(int p0, int p1, IntBuffer p2) {
    }

    @Override
    public void glInvalidateSubFramebuffer(int p0, int p1, IntBuffer p2, int p3, int p4, int p5, int p6) {
    }

    // --- helpers ---

    private static void put(IntBuffer params, int index, int value) {
        if (params != null && params.position() + index < params.limit()) {
            params.put(params.position() + index, value);
        }
    }

    private static void put(FloatBuffer params, int index, float value) {
        if (params != null && params.position() + index < params.limit()) {
            params.put(params.position() + index, value);
        }
    }

    private static void genInto(Names names, int n, IntBuffer ids) {
        for (int i = 0; i < n; i++) {
            put(ids, i, names.create());
        }
    }

    private static void genInto(Names names, int n, int[] ids, int offset) {
        for (int i = 0; i < n; i++) {
            ids[offset + i] = names.create();
        }
    }

    private static int idAt(IntBuffer ids, int i) {
        return ids.get(ids.position() + i);
    }

    private long textureKey(int target) {
        return ((long) activeTexture << 32) | (target & 0xffffffffL);
    }

    private int boundTexture(int target) {
        Integer texture = boundTextures.get(textureKey(target));
        return texture == null ? 0 : texture;
    }

    private int boundBuffer(int target) {
        Integer buffer = boundBuffers.get(target);
        return buffer == null ? 0 : buffer;
    }

    private BufferData boundBufferData(int target) {
        int buffer = boundBuffer(target);
        if (buffer == 0) {
            return null;
        }
        BufferData data = bufferData.get(buffer);
        if (data == null) {
            data = new BufferData();
            bufferData.put(buffer, data);
        }
        return data;
    }

    private void deleteTextureName(int texture) {
        if (textures.delete(texture)) {
            boundTextures.values().removeIf(bound -> bound == texture);
        }
    }

    private void deleteBufferName(int buffer) {
        if (buffers.delete(buffer)) {
            bufferData.remove(buffer);
            boundBuffers.values().removeIf(bound -> bound == buffer);
        }
    }

    private void deleteFramebufferName(int framebuffer) {
        if (framebuffers.delete(framebuffer) && boundFramebuffer == framebuffer) {
            boundFramebuffer = 0;
        }
    }

    private void deleteRenderbufferName(int renderbuffer) {
        if (renderbuffers.delete(renderbuffer)) {
            renderbufferData.remove(renderbuffer);
            if (boundRenderbuffer == renderbuffer) {
                boundRenderbuffer = 0;
            }
        }
    }

    private void deleteVertexArrayName(int vertexArray) {
        if (vertexArrays.delete(vertexArray) && boundVertexArray == vertexArray) {
            boundVertexArray = 0;
        }
    }

    private Program program(int program) {
        Program p = programs.get(program);
        return p == null || p.deleted ? null : p;
    }

    /** The location a program hands out for a name: the one it gave before, or the next free one. */
    private static int locate(Map<String, Integer> locations, String name) {
        Integer location = locations.get(name);
        if (location == null) {
            // The next location is one past the highest one given out so far, starting from 0:
            // with u_a=0 and u_b=3 already given, a new name gets 4.
            int next = 0;
            for (int used : locations.values()) {
                next = Math.max(next, used + 1);
            }
            location = next;
            locations.put(name, location);
        }
        return location;
    }

    /** Integer state that glGetIntegerv and glGetFloatv answer with; null for names it does not keep. */
    private int[] integerState(int pname) {
        switch (pname) {
            case GL_MAX_TEXTURE_SIZE:
            case GL_MAX_CUBE_MAP_TEXTURE_SIZE:
            case GL_MAX_RENDERBUFFER_SIZE:
                return new int[] {MAX_TEXTURE_SIZE};
            case GL_MAX_VIEWPORT_DIMS:
                return new int[] {MAX_TEXTURE_SIZE, MAX_TEXTURE_SIZE};
            case GL_MAX_VERTEX_ATTRIBS:
                return new int[] {MAX_VERTEX_ATTRIBS};
            case GL_MAX_TEXTURE_IMAGE_UNITS:
            case GL_MAX_VERTEX_TEXTURE_IMAGE_UNITS:
                return new int[] {MAX_TEXTURE_UNITS};
            case GL_MAX_COMBINED_TEXTURE_IMAGE_UNITS:
                return new int[] {2 * MAX_TEXTURE_UNITS};
            case GL_MAX_VERTEX_UNIFORM_VECTORS:
                return new int[] {256};
            case GL_MAX_FRAGMENT_UNIFORM_VECTORS:
                return new int[] {224};
            case GL_MAX_VARYING_VECTORS:
                return new int[] {15};
            case GL_MAX_3D_TEXTURE_SIZE:
            case GL_MAX_ARRAY_TEXTURE_LAYERS:
                return new int[] {256};
            case GL_MAX_COLOR_ATTACHMENTS:
            case GL_MAX_DRAW_BUFFERS:
            case GL_MAX_SAMPLES:
                return new int[] {4};
            case GL_MAX_UNIFORM_BUFFER_BINDINGS:
                return new int[] {24};
            case GL_MAX_ELEMENTS_VERTICES:
            case GL_MAX_ELEMENTS_INDICES:
                return new int[] {65536};
            case GL_MAJOR_VERSION:
                return new int[] {3};
            case GL_MINOR_VERSION:
            case GL_NUM_EXTENSIONS:
            case GL_NUM_COMPRESSED_TEXTURE_FORMATS:
            case GL_NUM_SHADER_BINARY_FORMATS:
            case GL_SAMPLE_BUFFERS:
            case GL_SAMPLES:
                return new int[] {0};
            case GL_SUBPIXEL_BITS:
                return new int[] {4};
            case GL_RED_BITS:
            case GL_GREEN_BITS:
            case GL_BLUE_BITS:
            case GL_ALPHA_BITS:
            case GL_STENCIL_BITS:
                return new int[] {8};
            case GL_DEPTH_BITS:
                return new int[] {24};
            case GL_ACTIVE_TEXTURE:
                return new int[] {activeTexture};
            case GL_TEXTURE_BINDING_2D:
                return new int[] {boundTexture(GL_TEXTURE_2D)};
            case GL_TEXTURE_BINDING_CUBE_MAP:
                return new int[] {boundTexture(GL_TEXTURE_CUBE_MAP)};
            case GL_TEXTURE_BINDING_3D:
                return new int[] {boundTexture(GL_TEXTURE_3D)};
            case GL_TEXTURE_BINDING_2D_ARRAY:
                return new int[] {boundTexture(GL_TEXTURE_2D_ARRAY)};
            case GL_ARRAY_BUFFER_BINDING:
                return new int[] {boundBuffer(GL_ARRAY_BUFFER)};
            case GL_ELEMENT_ARRAY_BUFFER_BINDING:
                return new int[] {boundBuffer(GL_ELEMENT_ARRAY_BUFFER)};
            case GL_UNIFORM_BUFFER_BINDING:
                return new int[] {boundBuffer(GL_UNIFORM_BUFFER)};
            case GL_FRAMEBUFFER_BINDING:
                return new int[] {boundFramebuffer};
            case GL_RENDERBUFFER_BINDING:
                return new int[] {boundRenderbuffer};
            case GL_CURRENT_PROGRAM:
                return new int[] {currentProgram};
            case GL_VERTEX_ARRAY_BINDING:
                return new int[] {boundVertexArray};
            case GL_VIEWPORT:
                return viewport.clone();
            case GL_SCISSOR_BOX:
                return scissorBox.clone();
            default:
                return null;
        }
    }
}
