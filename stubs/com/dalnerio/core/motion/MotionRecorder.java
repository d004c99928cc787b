// Stand-in for the dalnerio ad SDK (not served): the motion samples its interactions record, by id, for
// the reports; the stand-in records none.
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

    public MotionSample getSample(String motionId) {
        return samples.get(motionId);
    }

    public void removeSample(String motionId) {
        samples.remove(motionId);
    }
}
