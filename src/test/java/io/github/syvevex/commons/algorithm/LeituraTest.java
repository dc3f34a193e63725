/*
 * Checks Leitura.inDados against a scripted System.in, with stdout and stderr captured so the
 * prompt and the error text can be checked. The script serves one name, one blank line, one I/O
 * failure and then end of input. Roteiro supplies it by throwing once when its bytes run out.
 */
package io.github.syvevex.commons.algorithm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class LeituraTest {

    /**
     * Entrada que serve duas linhas, falha uma vez e então termina.
     */
    private static final class Roteiro extends FilterInputStream {
        /**
         * Set at the first end of stream, so only that read throws and later reads return -1.
         */
        private boolean falhou;

        Roteiro() {
            super(new ByteArrayInputStream("Ana\n\n".getBytes()));
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            int lidos = super.read(b, off, len);
            if (lidos < 0 && !falhou) {
                falhou = true;
                throw new IOException("falha simulada");
            }
            return lidos;
        }
    }

    @Test
    void leLinhasFalhaEFimDaEntrada() {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream saida = new ByteArrayOutputStream(), erro = new ByteArrayOutputStream();
        // Leitura binds System.in when it loads, so the stream is set before its first use.
        System.setIn(new Roteiro());
        System.setOut(new PrintStream(saida, true));
        System.setErr(new PrintStream(erro, true));
        try {
            // Expected in order: "Ana"; then "" for the blank line with nothing on stderr; then ""
            // with "Erro no sistema" after the simulated failure; then null once input is
            // exhausted.
            assertEquals("Ana", Leitura.inDados("Nome:"));
            assertTrue(saida.toString().contains("Nome:"));
            assertEquals("", Leitura.inDados("Vazio:"));
            assertEquals("", erro.toString());
            assertEquals("", Leitura.inDados("Falha:"));
            assertTrue(erro.toString().contains("Erro no sistema"));
            assertNull(Leitura.inDados("Fim:"));
        } finally {
            // Restores the real streams even when an assertion fails.
            System.setOut(out);
            System.setErr(err);
        }
    }
}
