/*
 * Installs the service stub built from the binder into the session state, resets that state and
 * sets its ready flag to false, then runs each queued task in list order.
 */
package unnamed;

import android.os.IBinder;

import java.util.List;

public final class ServiceCallbackTask extends ServiceTask {
    public final Session session;
    public final IBinder binder;

    public ServiceCallbackTask(Session session, IBinder binder) {
        this.session = session;
        this.binder = binder;
    }

    @Override
    public final void runPendingTasks() {
        SessionState.setService(session.state, RemoteServiceStub.asInterface(binder));
        SessionState.resetState(session.state);
        SessionState.setReady(session.state, false);
        for (Runnable task : (List<Runnable>) SessionState.getTasks(session.state)) {
            task.run();
        }
        // The list is cleared after the loop rather than during it, so it is not changed while
        // being walked.
        SessionState.getTasks(session.state).clear();
    }
}
