// Stand-in for the keyboard visibility library's listener.
package g.a.a.a;

public interface d_2 {

    /** Called when the soft keyboard opens or closes. */
    default void onVisibilityChanged(boolean open) {
    }
}
