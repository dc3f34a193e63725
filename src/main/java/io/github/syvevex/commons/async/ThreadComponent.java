package io.github.syvevex.commons.async;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;

public class ThreadComponent {

    private static final int DEFAULT_POOL = 10;

    private boolean block = false;

    /**
     * Lista de threads executadas
     */
    private final Collection<Future<?>> futures = new ArrayList<>();

    /**
     * Pool de threads
     */
    public static ExecutorService executorService = Executors.newFixedThreadPool(DEFAULT_POOL);

    private ThreadComponent(int threadPool) {
        // This reassigns the static pool, so every instance submits to whichever pool was created
        // last; the previous pool ends once its submitted tasks are done.
        executorService.shutdown();
        executorService = Executors.newFixedThreadPool(threadPool);
    }

    /**
     * Inicia o componente definindo o pool de threads.
     */
    public static ThreadComponent pool(int threadPool) {
        return new ThreadComponent(threadPool);
    }

    /**
     * Submete as threads ao executor service
     */
    public ThreadComponent execute(Runnable... runnables) {
        for (final Runnable runnable : runnables)
            futures.add(executorService.submit(runnable));

        return this;
    }

    public ThreadComponent block() {
        block = true;

        return this;
    }

    /**
     * Funcção que bloqueia e espera a execução das threads passadas para o executor service.
     * Cria uma thread e libera as threads de chamada
     */
    public void then(Consumer<?> then) {

        // In blocking mode the calling thread itself waits for the futures.
        if (block) this.accept(then);
        else {
            // A one-thread executor does the waiting so the caller returns at once.
            final ExecutorService executorService = Executors.newFixedThreadPool(1);
            executorService.execute(() -> this.accept(then));
            // shutdown still lets the already submitted wait task run, then the executor ends.
            executorService.shutdown();
        }
    }

    /**
     * Espera ativamente até que todas as threads terminem e então chama o consumer.
     */
    private void accept(Consumer<?> then) {
        // Keeps polling until every future is done.
        while (true)
            if (this.futures.stream()
                    .allMatch(Future::isDone)) {
                // The consumer is always given null, never a result.
                then.accept(null);
                break;
            }
    }
}
