package com.branenia.ao;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

/** Play services' client as the host hands it over, connected; a test overrides the calls it plays. */
public class ConnectedApiClient extends GoogleApiClient {
    /**
     * Callbacks posted through this client's looper run on the main thread.
     */
    @Override public Looper getLooper() { return Looper.getMainLooper(); }
    @Override public boolean hasConnectedApi(Api<?> api) { return true; }
    @Override public ConnectionResult getConnectionResult(Api<?> api) { return ConnectionResult.RESULT_SUCCESS; }
    @Override public void connect() { }
    @Override public ConnectionResult blockingConnect() { return ConnectionResult.RESULT_SUCCESS; }
    @Override public ConnectionResult blockingConnect(long time, TimeUnit unit) { return ConnectionResult.RESULT_SUCCESS; }
    @Override public void disconnect() { }
    @Override public void reconnect() { }
    @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { return null; }
    @Override public void stopAutoManage(FragmentActivity activity) { }
    @Override public boolean isConnected() { return true; }
    @Override public boolean isConnecting() { return false; }
    @Override public void registerConnectionCallbacks(ConnectionCallbacks callbacks) { }
    /**
     * Reports every callback as registered, because register and unregister store nothing.
     */
    @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) { return true; }
    @Override public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) { }
    @Override public void registerConnectionFailedListener(OnConnectionFailedListener listener) { }
    /**
     * Same as the callback check: always true, whatever was registered before.
     */
    @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) { return true; }
    @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) { }
    @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
}
