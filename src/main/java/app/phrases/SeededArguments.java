/*
 * The constructor copies the argument array, so later changes the caller makes to its own array do
 * not reach this object. A null array stays null. When no seed is given, one is drawn from
 * RandomUtil.nextInt(Integer.MAX_VALUE).
 */
package app.phrases;

import com.obmebex.gdx.util.RandomUtil;

import java.util.Arrays;

// Indexed, typed arguments together with a random seed.
public class SeededArguments {
    public int index;
    public String type;
    public String[] arguments;
    public int seed;

    public SeededArguments(int index, String type, String[] arguments, int seed) {
        this.index = index;
        this.type = type;
        this.arguments = arguments != null ?
                Arrays.copyOf(arguments, arguments.length) : null;
        this.seed = seed;
    }

    @Override
    public String toString() {
        String indexS = "index:" + index;
        String typeS = ", type:" + type;
        // Arguments are joined with commas inside brackets, giving a form such as {index:2,
        // type:t, arguments:[a,b], seed:7}.
        String argumentsS = ", arguments:[" + com.obmebex.gdx.util.StringUtil.join(arguments, ",") + "]";
        String seedS = ", seed:" + seed;
        return "{" + indexS + typeS + argumentsS + seedS + "}";
    }

    public SeededArguments(int index, String type, String[] arguments) {
        this(index, type, arguments, RandomUtil.nextInt(Integer.MAX_VALUE));
    }

    public SeededArguments() {
        // The default instance has index 0, a null type, an empty argument array and a freshly
        // drawn seed.
        this(0, null, new String[0]);
    }
}
