/*
 * Wraps the three values sent when a like is set or withdrawn; the constructor fills all of them
 * at once, and the setters let a caller change them on the same object.
 */
package com.galdera.hpg.bean;

/**
 * Request body for liking a video: likeparam 1 likes it, 0 takes the like back.
 */
public class LikeBody {
    private String videoid;
    private String experimentId;
    private int likeparam;

    /**
     * The parameters share the field names, so this. is needed on each assignment; without it each
     * parameter would be assigned to itself and the fields would stay unset.
     */
    public LikeBody(String videoid, String experimentId, int likeparam) {
        this.videoid = videoid;
        this.experimentId = experimentId;
        this.likeparam = likeparam;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public int getLikeparam() {
        return likeparam;
    }

    public void setLikeparam(int likeparam) {
        this.likeparam = likeparam;
    }
}
