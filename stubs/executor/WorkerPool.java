/** Stand-in for the SUD game SDK (no registry serves it): the SDK's worker threads. */
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class WorkerPool {
    public static final Executor EXECUTOR = Executors.newCachedThreadPool();
}
