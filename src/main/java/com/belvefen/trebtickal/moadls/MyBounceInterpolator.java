package com.belvefen.trebtickal.moadls;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {
    private double art_mAmplitude;
    private double mikanika_mFrequency;


    public MyBounceInterpolator(double amplitude, double frequency) {
        art_mAmplitude = amplitude;
        mikanika_mFrequency = frequency;
    }

    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time/ art_mAmplitude) *
                Math.cos(mikanika_mFrequency * time) + 1);
    }
}
