package app.connection;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Client of a bound service: its connection state, the service broker once bound, and the handler
 * that receives its connection messages.
 */
public class ServiceClient {
    public interface Listener {
        void onResult(ConnectionResult result);
    }

    public final Object lock = new Object();
    public final Object binderLock = new Object();
    public final AtomicInteger attempts = new AtomicInteger();
    public final Handler handler;
    public final Listener listener;
    public int state = 1;
    public boolean retrying;
    public ServiceBrokerProxy serviceBroker;

    public ServiceClient(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
