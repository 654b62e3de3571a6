package stubs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in helper, not part of the game: the calls that the engine stand-in (ShadowIAPJni) and the
 * outside SDKs' stand-ins received, in order, for the README's example and the tests to read.
 */
public final class Calls {
    /** What the engine received through IAPJni's natives. */
    public static final List<String> engine = Collections.synchronizedList(new ArrayList<String>());
    /** What the SDK stand-ins were given. */
    public static final List<String> sdk = Collections.synchronizedList(new ArrayList<String>());

    public static void engine(String name, Object... args) {
        engine.add(text(name, args));
    }

    public static void sdk(String name, Object... args) {
        sdk.add(text(name, args));
    }

    private static String text(String name, Object... args) {
        StringBuilder b = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            b.append(i == 0 ? "" : ", ").append(args[i]);
        }
        return b.append(')').toString();
    }
}
