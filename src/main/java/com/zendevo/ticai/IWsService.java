/*
 * Gives the push service a binder with no calls of its own, so binding to it holds a connection
 * open. Stub marks itself with a descriptor. asInterface hands back the same object when the
 * caller is in the same process, or wraps a binder from another process in a Proxy.
 */
package com.zendevo.ticai;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder interface of WsService (the shape the AIDL compiler gives an interface without
 * methods): binding keeps the push service alive with the app.
 */
public interface IWsService extends IInterface {

    abstract class Stub extends Binder implements IWsService {
        private static final String DESCRIPTOR = "com.zendevo.ticai.IWsService";

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface with the same string
            // finds it in this process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IWsService asInterface(IBinder obj) {
            // A null binder gives null.
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IWsService) {
                return (IWsService) local;
            }
            // A binder from another process gets a Proxy, which only holds it, since the interface
            // has no methods to forward.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IWsService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
