// Stand-in for the dalnerio ad SDK (not served): motion samples kept by id until a report uses them.
package com.dalnerio.core.motion;

import com.dalnerio.core.motion.model.MotionSample;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MotionRecorder {
    private static final MotionRecorder INSTANCE = new MotionRecorder();
    private final Map<String, MotionSample> samples = new ConcurrentHashMap<>();

    public static MotionRecorder getInstance() {
        return INSTANCE;
    }

    public void putSample(String motionId, MotionSample sample) {
        samples.put(motionId, sample);
    }

    public MotionSample getSample(String motionId) {
        return samples.get(motionId);
    }

    public void removeSample(String motionId) {
        samples.remove(motionId);
    }
}
