/*
 * Runs a loop that repeatedly scans a RealConnectionPool, removes at most one connection per pass
 * and waits on the pool's monitor until the next pass is due. Each pass counts a connection as in
 * use when pool.b returns a positive value for it, and otherwise as idle. Among the idle ones it
 * picks the one with the largest idle time, measured from its q field. The decision and the
 * removal from d happen under the pool's lock, while Util.e is applied to the removed connection
 * after the lock is released. The loop returns only after a pass finds no connections at all.
 */
package app.http.support.threads.pool;

import okhttp3.internal.Util;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RealConnectionPool;

public final class ConnectionPoolCleaner implements Runnable {

    public final RealConnectionPool pool;

    public ConnectionPoolCleaner(RealConnectionPool pool) {
        this.pool = pool;
    }

    @Override
    public final void run() {
        RealConnectionPool connectionPool = pool;
        while (true) {
            long nanoTime = System.nanoTime();
            long keepAliveNanos;
            long waitNanos;
            RealConnection connectionToEvict = null;
            boolean evict = false;
            synchronized (connectionPool) {
                // Starting at Long.MIN_VALUE makes the first idle connection always become the
                // candidate.
                long nanos = Long.MIN_VALUE;
                int idleCount = 0;
                int inUseConnectionCount = 0;
                // Count the connections and find the one that has been idle the longest
                for (RealConnection realConnection : connectionPool.d) {
                    if (connectionPool.b(realConnection, nanoTime) > 0) {
                        inUseConnectionCount++;
                    } else {
                        idleCount++;
                        long idleDurationNanos = nanoTime - realConnection.q;
                        if (idleDurationNanos > nanos) {
                            connectionToEvict = realConnection;
                            nanos = idleDurationNanos;
                        }
                    }
                }
                keepAliveNanos = connectionPool.b_3;
                // Nothing is removed while the longest idle time is below b_3 and the idle count
                // does not exceed a. For example, with b_3 at 5 s and one connection idle for 2 s,
                // the wait is 3 s.
                if (nanos < keepAliveNanos && idleCount <= connectionPool.a) {
                    if (idleCount > 0) {
                        waitNanos = keepAliveNanos - nanos;
                    } else if (inUseConnectionCount > 0) {
                        waitNanos = keepAliveNanos;
                    } else {
                        // An empty pool sets f to false and yields -1, which ends the loop below.
                        connectionPool.f = false;
                        waitNanos = -1;
                    }
                } else {
                    connectionPool.d.remove(connectionToEvict);
                    evict = true;
                    // A zero wait starts the next pass at once, so surplus connections are removed
                    // one per pass.
                    waitNanos = 0;
                }
            }
            if (evict) {
                Util.e(connectionToEvict.e);
            }
            if (waitNanos != -1) {
                if (waitNanos > 0) {
                    // Object.wait takes milliseconds plus a nanosecond remainder in the range 0 to
                    // 999999; for example, 3,500,000 ns splits into 3 ms and 500,000 ns.
                    long waitMillis = waitNanos / 1000000;
                    long remainingNanos = waitNanos - (1000000 * waitMillis);
                    synchronized (connectionPool) {
                        try {
                            // An interrupt is swallowed and the loop simply rescans.
                            connectionPool.wait(waitMillis, (int) remainingNanos);
                        } catch (InterruptedException unused) {
                        }
                    }
                }
            } else {
                return;
            }
        }
    }
}
