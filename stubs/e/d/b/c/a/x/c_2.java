// Stand-in for the Google Mobile Ads initialisation listener.
package e.d.b.c.a.x;

public interface c_2 {

    void a(b_2 status);
}
