// Stand-in for the first-run guide library's dismiss types.
package h.a.a.a.h;

public enum a {
    /** Dismiss when the user touches outside the target. */
    outside
}
