// Stand-in for the Unity Ads SCAR dispatch group: enter() and leave() count the requests; once
// notifyWhenDone() was called and every enter has left, the task runs, once only.
package com.unity3d.scar.adapter.common;

public class DispatchGroup {
    public Runnable task;
    private int pending;
    private boolean notified;
    private boolean done;

    public synchronized void enter() {
        pending++;
    }

    public void leave() {
        Runnable task;
        synchronized (this) {
            if (pending > 0) {
                pending--;
            }
            task = take();
        }
        if (task != null) {
            task.run();
        }
    }

    public void notifyWhenDone() {
        Runnable task;
        synchronized (this) {
            notified = true;
            task = take();
        }
        if (task != null) {
            task.run();
        }
    }

    private Runnable take() {
        if (!notified || done || pending > 0 || task == null) {
            return null;
        }
        done = true;
        return task;
    }
}
