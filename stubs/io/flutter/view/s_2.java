// Stand-in for the engine's frame timer (the engine is a host, not rebuilt here).
package io.flutter.view;

public final class s_2 {
    /** The frame interval in nanoseconds. */
    public long a;
    public final Engine b = new Engine();

    /** A stand-in engine that keeps the refresh rate it is given. */
    public static final class Engine {
        public float refreshRateFPS;

        public void setRefreshRateFPS(float refreshRateFPS) {
            this.refreshRateFPS = refreshRateFPS;
        }
    }
}
