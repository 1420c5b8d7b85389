/*
 * Turns animation time t into progress 1 − e^(−t/amplitude)·cos(frequency·t): 0 at t = 0, then an
 * oscillation around 1 that dies out faster the smaller the amplitude.
 */
package com.belvefen.trebtickal.moadls;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {
    private double mAmplitude;
    private double mFrequency;


    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}
