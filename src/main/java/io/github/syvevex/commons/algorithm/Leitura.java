/*
 * Prompts on standard output and reads one line of console input through a shared buffered reader,
 * returning an empty string when reading fails.
 */
package io.github.syvevex.commons.algorithm;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Leitura {

    private static final InputStreamReader teclado = new InputStreamReader(System.in);
    /**
     * One reader is shared by all calls, so input it has already buffered stays available to later
     * prompts.
     */
    private static final BufferedReader mem = new BufferedReader(teclado);

    public static String inDados(String rotulo) {
        System.out.println(rotulo);

        try {
            // Returns null once standard input has ended.
            return mem.readLine();
        } catch (IOException e) {
            System.err.println("\n Erro no sistema");
            return "";
        }
    }
}
