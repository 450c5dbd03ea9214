// Stand-in for the first-run guide library's listener; nothing needs implementing.
package h.a.a.a.i;

public interface a {
}
