// Stand-in for the Google Mobile Ads native ad: text assets come from a, the icon is c. No ad
// arrives here, so nothing makes one; all its assets are absent.
package e.d.b.c.f.a;

import android.os.RemoteException;

import e.d.b.c.a.b0.b_2;

public class t40 extends b_2 {

    public Source a;
    public s40 c;

    @Override
    public String a() {
        return null;
    }

    @Override
    public Double b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    /** The source of the headline (b), body (e) and call to action (j). */
    public interface Source {

        String b() throws RemoteException;

        String e() throws RemoteException;

        String j() throws RemoteException;
    }
}
