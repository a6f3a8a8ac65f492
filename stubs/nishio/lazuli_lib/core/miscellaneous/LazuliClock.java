// Stand-in for the lazuli library's clock: cronometers count game time in seconds, advanced by the game's ticks.
package nishio.lazuli_lib.core.miscellaneous;

public final class LazuliClock {
    private static long ticks;

    public static void advance() { ticks++; }
    public static Cronometer newCronometer() { return new Cronometer(); }

    public static final class Cronometer {
        private long counted, since = ticks;
        private boolean running = true;

        public void reset() {
            counted = 0;
            since = ticks;
            running = false;
        }

        public void start() {
            if (!running) since = ticks;
            running = true;
        }

        public float readLerpedSeconds() { return (counted + (running ? ticks - since : 0)) / 20f; }
    }
}
