package io.github.syvevex.commons.algorithm.genetico;

/**
 * Enumeração que contém os métodos de crossover suportados
 */
public enum Crossover {
    /**
     * Each constant names one crossover operator for permutation chromosomes.
     */
    OX,         // também conhecido como “Order Crossover”
    PMX         // também conhecido como “Partially Mapped Crossover”
}
