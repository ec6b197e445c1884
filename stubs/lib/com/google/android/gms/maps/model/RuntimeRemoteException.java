// Stand-in for Google Maps (play-services-maps), a renderer this build does not ship: a remote call of the
// map that failed, rethrown unchecked.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
