// Stand-in for the outside task library (not served here): a result that completes once.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> listeners = new ArrayList<>();

    void complete(Object result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        toRun.forEach(Runnable::run);
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Returns null here when the task is incomplete or failed; the library's getResult throws
     * IllegalStateException or RuntimeExecutionException instead.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    synchronized void await() throws InterruptedException {
        while (!complete) {
            wait();
        }
    }

    private void whenComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    /** Runs the continuation on the executor once this completes; the result follows its Task. */
    public Task continueWithTask(Executor executor, Continuation continuation) {
        TaskCompletionSource next = new TaskCompletionSource();
        whenComplete(() -> executor.execute(() -> {
            Task task;
            try {
                task = (Task) continuation.then(this);
            } catch (RuntimeException e) {
                next.setException(e);
                return;
            }
            // A null Task from then throws here and never completes next; the library fails next
            // instead.
            task.whenComplete(() -> {
                if (task.isSuccessful()) {
                    next.setResult(task.getResult());
                } else {
                    next.setException(task.getException());
                }
            });
        }));
        return next.getTask();
    }
}
