// Stand-in for the Google Mobile Ads ad loader: keeps the latest load request and never answers.
package e.d.b.c.f.a;

import android.os.RemoteException;

public class hq {

    private Object request;

    public hq(iq loader) {
    }

    /** Load: keeps the request; nothing is sent. */
    public void Z(Object request) throws RemoteException {
        this.request = request;
    }
}
