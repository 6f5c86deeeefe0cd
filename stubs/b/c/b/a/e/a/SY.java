package b.c.b.a.e.a;

import android.os.RemoteException;

/** Stand-in for AdMob's ad loader builder (not the real SDK); its calls declare RemoteException as the real ones do. */
public class SY {
    public La loadedListener;
    public pY adListener;

    public void a(La listener) throws RemoteException {
        loadedListener = listener;
    }

    public void b(pY listener) throws RemoteException {
        adListener = listener;
    }

    public SY Y() throws RemoteException {
        return this;
    }
}
