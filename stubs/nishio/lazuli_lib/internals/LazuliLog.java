// Stand-in for the lazuli library's logs: hands on to slf4j.
package nishio.lazuli_lib.internals;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LazuliLog {
    public static final Logger Shaders = LoggerFactory.getLogger("LazuliShaders");
}
