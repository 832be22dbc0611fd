// Stand-in for AMap's route Path: a path's steps, length (great-circle, metres) and time (seconds).
package com.amap.api.services.route;

import java.util.List;

public class Path<S extends Step> {
    private final List<S> steps;
    private float distance;
    private long duration;

    Path(List<S> steps) {
        this.steps = steps;
        float t = 0;
        for (S s : steps) { distance += s.getDistance(); t += s.getDuration(); }
        duration = Math.round(t);
    }

    public List<S> getSteps() { return steps; }

    public float getDistance() { return distance; }

    public long getDuration() { return duration; }
}
