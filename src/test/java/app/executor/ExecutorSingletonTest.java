/*
 * Checks that ExecutorSingleton.getInstance gives every caller the same object even when eight
 * threads ask at once, and that its shared pool runs work on threads whose names start with
 * worker-.
 */
package app.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExecutorSingletonTest {
    @Test
    public void racingThreadsGetOneInstance() throws Exception {
        Set<ExecutorSingleton> seen = ConcurrentHashMap.newKeySet();
        // Every thread waits on this latch, so countDown releases them together and they call
        // getInstance at the same moment.
        CountDownLatch start = new CountDownLatch(1);
        Thread[] threads = new Thread[8];
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException e) {
                    // An interrupted thread adds nothing; the set then just holds fewer entries.
                    return;
                }
                seen.add(ExecutorSingleton.getInstance());
            });
            threads[i].start();
        }
        start.countDown();
        for (Thread t : threads) {
            t.join();
        }
        // One-element equality proves each thread got this instance; a second instance would make
        // seen hold two.
        assertEquals(Set.of(ExecutorSingleton.getInstance()), seen);
    }

    @Test
    public void sharedPoolRunsSubmittedWork() throws Exception {
        Future<String> name = ExecutorSingleton.getInstance().executor.pool
                .submit(() -> Thread.currentThread().getName());
        // The five-second limit makes a stuck pool fail the test rather than hang it.
        assertTrue(name.get(5, TimeUnit.SECONDS).startsWith("worker-"));
    }
}
