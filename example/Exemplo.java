/*
 * Runs four library features in turn. It reads a name from the console, then runs two printing
 * tasks on a two-thread pool and waits for them. It then prints the crossover constants and lists
 * the fields of Usuario marked @Ignore.
 */
import io.github.syvevex.commons.algorithm.Leitura;
import io.github.syvevex.commons.algorithm.genetico.Crossover;
import io.github.syvevex.commons.async.ThreadComponent;
import io.github.syvevex.commons.reflection.aspect.Ignore;
import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Exemplo curto de uso da biblioteca, executado pelo lançador de arquivo único do Java.
 */
public class Exemplo {

    static class Usuario {
        String nome;
        @Ignore
        String senha;
    }

    public static void main(String[] args) {
        String nome = Leitura.inDados("Qual o seu nome?");
        // The null check comes first, so isEmpty is never called on null.
        System.out.println(nome == null || nome.isEmpty() ? "Nada foi digitado." : "Bom dia, " + nome + "!");

        // block() waits for both tasks before then() runs its callback.
        ThreadComponent.pool(2)
                .execute(() -> System.out.println("Tarefa 1"), () -> System.out.println("Tarefa 2"))
                .block()
                .then(nada -> System.out.println("Todas as tarefas terminaram."));

        System.out.println("Operadores de crossover: " + Arrays.toString(Crossover.values()));

        // getDeclaredFields covers only Usuario's own fields, so here senha is printed and nome is
        // not.
        for (Field campo : Usuario.class.getDeclaredFields())
            if (campo.isAnnotationPresent(Ignore.class))
                System.out.println("Campo ignorado na conversao: " + campo.getName());

        // Shut down only after every use of the pool above.
        ThreadComponent.executorService.shutdown();
    }
}
