package mathutil;

public final class Interpolation {
    /** (a - b) * t + c; with c == b this runs linearly from b at t = 0 to a at t = 1. */
    public static float interpolate(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
