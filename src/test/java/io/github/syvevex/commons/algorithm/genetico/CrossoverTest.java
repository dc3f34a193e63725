/*
 * Pins Crossover to exactly two constants, OX then PMX, in declaration order.
 */
package io.github.syvevex.commons.algorithm.genetico;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class CrossoverTest {

    @Test
    void nomeiaOxEPmx() {
        assertArrayEquals(new Crossover[] {Crossover.valueOf("OX"), Crossover.valueOf("PMX")},
                Crossover.values());
    }
}
