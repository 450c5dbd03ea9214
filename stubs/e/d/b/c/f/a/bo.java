// Stand-in for the Google Mobile Ads ad loader builder: keeps the listeners it is given and builds
// a loader that never answers.
package e.d.b.c.f.a;

import android.os.RemoteException;

public class bo {

    private u40 nativeAdListener;
    private em adListener;

    public void U2(u40 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void n1(em listener) throws RemoteException {
        adListener = listener;
    }

    public hq b() throws RemoteException {
        return new hq(new iq());
    }
}
