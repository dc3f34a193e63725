/*
 * Checks that @Ignore is visible through reflection at run time, on senha but not on nome.
 */
package io.github.syvevex.commons.reflection.aspect;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class IgnoreTest {

    static class Pessoa {
        String nome;
        @Ignore
        String senha;
    }

    @Test
    void encontradaEmTempoDeExecucao() throws NoSuchFieldException {
        // This holds only if Ignore has runtime retention.
        assertTrue(Pessoa.class.getDeclaredField("senha").isAnnotationPresent(Ignore.class));
        assertFalse(Pessoa.class.getDeclaredField("nome").isAnnotationPresent(Ignore.class));
    }
}
