/*
 * Stand-in for the loaded classification model of the GNSS engine, which is not part of this
 * library. predict averages the first modelSize features: 1 above 0.5, else 0; -1 when no model is
 * loaded (modelSize 0).
 */
package com.amap.location.gnss.algo.model;

public class ModelConfig {
    public static String modelName;
    public static int modelSize;

    public static int predict(double[] features) {
        if (modelSize <= 0) {
            return -1;
        }
        double sum = 0;
        for (int i = 0; i < modelSize && i < features.length; i++) {
            sum += features[i];
        }
        return sum / modelSize > 0.5 ? 1 : 0;
    }
}
