/*
 * Tests two ways a ThreadComponent batch finishes. With block(), then() runs after every task and
 * pool() has shut down the executor it replaced. Without block(), then() runs later. Each callback
 * is expected to receive a single null.
 */
package io.github.syvevex.commons.async;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

class ThreadComponentTest {

    /**
     * Thread-safe, because the second test's callback runs while the test thread waits on a latch.
     */
    private final List<Object> recebidos = new CopyOnWriteArrayList<>();

    @Test
    void blockEsperaTodasAsTarefas() {
        AtomicInteger feitas = new AtomicInteger();
        Runnable tarefa = () -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
            feitas.incrementAndGet();
        };

        // Kept so the test can check that pool(2) shut this executor down.
        ExecutorService anterior = ThreadComponent.executorService;
        ThreadComponent.pool(2).execute(tarefa, tarefa, tarefa).block().then(recebidos::add);

        assertTrue(anterior.isShutdown());
        // Each task sleeps 100 ms, so a count of 3 shows block waited for all three.
        assertEquals(3, feitas.get());
        assertEquals(Collections.singletonList(null), recebidos);
    }

    @Test
    void semBlockRetornaEChamaDepois() throws InterruptedException {
        CountDownLatch liberar = new CountDownLatch(1), chamado = new CountDownLatch(1);

        ThreadComponent.pool(1).execute(() -> {
            try {
                liberar.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
                // the test fails on its own latch
            }
        }).then(valor -> {
            recebidos.add(valor);
            chamado.countDown();
        });

        // The task is still held on liberar, so a count of 1 shows then() did not run before
        // execute returned.
        assertEquals(1, chamado.getCount());
        liberar.countDown();
        assertTrue(chamado.await(30, TimeUnit.SECONDS));
        assertEquals(Collections.singletonList(null), recebidos);
    }
}
