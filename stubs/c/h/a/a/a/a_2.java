// Stand-in for the Unity Ads SCAR dispatch group: a() enters, b() leaves; once c() was called
// and every enter has left, the task in b runs, once only.
package c.h.a.a.a;

public class a_2 {
    public Runnable b;
    private int pending;
    private boolean notified;
    private boolean done;

    public synchronized void a() {
        pending++;
    }

    public void b() {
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

    public void c() {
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
        if (!notified || done || pending > 0 || b == null) {
            return null;
        }
        done = true;
        return b;
    }
}
