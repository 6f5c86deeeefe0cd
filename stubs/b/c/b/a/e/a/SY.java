package b.c.b.a.e.a;

import android.os.RemoteException;

/** Stand-in for AdMob's ad loader builder (not the real SDK); its calls declare RemoteException as the real ones do. */
public class SY {
    private static boolean serviceDied;

    public La loadedListener;
    public pY adListener;

    public void a(La listener) throws RemoteException {
        loadedListener = listener;
    }

    public void b(pY listener) throws RemoteException {
        adListener = listener;
    }

    /** Test hook: the ad service's process has died, so building a loader throws, as the real one then does. */
    public static void serviceDied(boolean died) {
        serviceDied = died;
    }

    public SY Y() throws RemoteException {
        if (serviceDied) {
            throw new RemoteException("ad service died");
        }
        return this;
    }
}
