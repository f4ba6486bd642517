// Stand-in for the outside task library (not served here): what runs once a task completes.
package com.google.android.gms.tasks;

public interface Continuation {
    /** Returns the Task that the continued task completes with. */
    Object then(Task task);
}
