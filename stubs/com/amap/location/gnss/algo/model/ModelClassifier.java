/*
 * Stand-in for the rule-based classifier of the GNSS engine, which is not part of this library.
 * It decides on the solver's mean cn0 (solution[1]): 1 at 30 dB-Hz or more, else 0; -1 for a
 * missing, short or NaN solution.
 */
package com.amap.location.gnss.algo.model;

public class ModelClassifier {

    public static int classify(double[] solution) {
        if (solution == null || solution.length < 2 || Double.isNaN(solution[1])) {
            return -1;
        }
        return solution[1] >= 30 ? 1 : 0;
    }
}
